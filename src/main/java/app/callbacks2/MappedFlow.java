/*
 * Flow that collects an upstream flow through a SwitchingMapper wrapped around the downstream
 * collector. Kind 0 builds the mapper in mode 2 and any other kind builds it in mode 8. Each
 * collect call creates a new mapper.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;



import app.screens.SwitchingMapper;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;



public final class MappedFlow implements Flow {
    public final int kind;
    public final Flow upstream;

    public MappedFlow(Flow flow, int i) {
        this.kind = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation2) {
        switch (this.kind) {
            case 0:
                Object collected = this.upstream.collect(new SwitchingMapper(collector, 2), continuation2);
                // A suspended upstream collect returns COROUTINE_SUSPENDED, and that value must
                // reach the caller unchanged; any other result means collection finished, so Unit
                // is returned.
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            default:
                Object collected2 = this.upstream.collect(new SwitchingMapper(collector, 8), continuation2);
                return collected2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected2 : Unit.INSTANCE;
        }
    }
}
