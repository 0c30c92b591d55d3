/*
 * Continuation that re-enters SwitchingMapper.emit with itself, keeping the resumed result and a
 * label field between calls.
 */
package app.screens;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallStateSnapshot extends ContinuationImpl {
    public int label;
    public final SwitchingMapper emitter;
    public Object result;

    public CallStateSnapshot(SwitchingMapper emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the sign bit of label and keeps its lower bits intact;
        // emit then receives null and this object, and its return value is passed straight back.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
