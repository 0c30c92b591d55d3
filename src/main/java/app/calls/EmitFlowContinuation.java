/*
 * Resumption object for SwitchingMapper.emit: on resume it saves the result and calls emit again
 * with a null value and itself.
 */
package app.calls;

import app.screens.SwitchingMapper;

public final class EmitFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingMapper $flow;

    public EmitFlowContinuation(SwitchingMapper switchingMapper, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.$flow = switchingMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the rest, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.$flow.emit(null, this);
    }
}
