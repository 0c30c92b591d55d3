/*
 * Holds the paused state of an Emitter emit call in result, collector and label. On resume it
 * keeps the value, sets the sign bit of label over its lower bits, and hands itself back to the
 * same emitter with a null value.
 */
package app.net.body;

import flow.Emitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public FlowCollector collector;
    public int label;
    public final Emitter emitter;

    public EmitContinuation(Emitter emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // re-enter the suspended emit with this continuation
        return this.emitter.emit(null, this);
    }
}
