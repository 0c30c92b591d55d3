/*
 * A coroutine body that reads the service's current Twilio call and, if one exists, asks that call
 * for statistics through a CallStatsListener bound to the same service. The active call is read
 * once per run, so a call that starts later is not seen by that run.
 */
package app.calling.live;

import com.obvezo.justcall.feature.calling.live_call.CallService;
import com.twilio.voice.Call;

public final class CallStatsCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CallService service;
    public CallStatsCollector(CallService callService, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.service = callService;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new CallStatsCollector(this.service, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unlike the sibling bodies, invoke returns the body's result, which can be null.
        return ((CallStatsCollector) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Cd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        l5.i_2.U(result);
        CallService callService = this.service;
        // Read once. If activeCall is replaced or cleared after this line, this run still uses the
        // value it read.
        Call call = callService.activeCall;
        kotlin.Unit unit = null;
        // With no active call, the body returns null instead of the unit value, and callers of
        // invoke see that null.
        if (call != null) {
            // The listener receives the service so it can act on the service when statistics
            // arrive.
            call.getStats(new CallStatsListener(callService));
            unit = Cd.C_2.a;
        }
        return unit;
    }
}
