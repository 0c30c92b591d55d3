package app.callbacks2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;



import app.screens.SwitchingMapper;

import flows.Collector;

import flows.Flow;

import flows.Flow2;

/**
 * Wraps upstream so each collector is fed through a SwitchingMapper; kind selects mode 2 or mode
 * 8.
 */
public final class MappedFlow implements Flow2 {
    public final int kind;
    public final Flow upstream;

    public MappedFlow(Flow flow, int i) {
        this.kind = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(Collector collector, Continuation continuation2) {
        switch (this.kind) {
            case 0:
                Object collected = this.upstream.collect(new SwitchingMapper(collector, 2), continuation2);
                // A suspended upstream collect passes COROUTINE_SUSPENDED through so the caller
                // suspends; any other result becomes Unit.
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            default:
                Object collected2 = this.upstream.collect(new SwitchingMapper(collector, 8), continuation2);
                return collected2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected2 : Unit.INSTANCE;
        }
    }
}
