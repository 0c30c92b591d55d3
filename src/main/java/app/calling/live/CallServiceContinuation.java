/*
 * Continuation that, when resumed, records result and calls CallService.refreshBlockedStatus again
 * with itself.
 */
package app.calling.live;

import com.obvezo.justcall.feature.calling.live_call.CallService;

public final class CallServiceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final CallService callService;
    public Object result;
    public int labelState;

    public CallService callService2;

    public CallServiceContinuation(CallService callService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.callService = callService;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This sets the sign bit of labelState and keeps the lower bits; for example, 1 becomes
        // -2147483647.
        this.labelState |= Integer.MIN_VALUE;
        return this.callService.refreshBlockedStatus(null, this);
    }
}
