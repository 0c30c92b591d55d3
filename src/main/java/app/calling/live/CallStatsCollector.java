package app.calling.live;

import com.obvezo.justcall.feature.calling.live_call.CallService;
import com.twilio.voice.Call;

/**
 * Asks the service's active call, if there is one, to report stats through a CallStatsListener.
 */
public final class CallStatsCollector extends Jd.j_2 implements Qd.c_2 {
    public final CallService service;
    public CallStatsCollector(CallService callService, Hd.d_2 continuation) {
        super(2, continuation);
        this.service = callService;
    }

    @Override
    public final Hd.d_2 create(Object value, Hd.d_2 continuation) {
        return new CallStatsCollector(this.service, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // This returns the body's result directly, so a caller receives null when there is no
        // active call.
        return ((CallStatsCollector) create((ce.G_2) scope, (Hd.d_2) continuation)).invokeSuspend(Cd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Id.a_2 coroutineSingletons = Id.a_2.COROUTINE_SUSPENDED;
        l5.i_2.U(result);
        CallService callService = this.service;
        // activeCall is read once, so a change made during this body does not affect the null
        // check.
        Call call = callService.activeCall;
        // The result stays null when there is no call, unlike the other bodies, which always
        // return Cd.C_2.a.
        Cd.C_2 unit = null;
        if (call != null) {
            call.getStats(new CallStatsListener(callService));
            unit = Cd.C_2.a;
        }
        return unit;
    }
}
