package app.contacts;

import kotlin.jvm.functions.Function1;

/**
 * One-shot coroutine body that logs "crm list" through the captured callback and never suspends.
 */
public final class CrmListTracker extends Jd.j_2 implements Qd.c_2 {
    public final Function1 $onLog;

    public CrmListTracker(Function1 function1, Hd.d_2 continuation2) {
        super(2, continuation2);
        this.$onLog = function1;
    }

    @Override
    public final Hd.d_2 create(Object obj, Hd.d_2 continuation2) {
        return new CrmListTracker(this.$onLog, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a new instance through create and runs it straight away, so the captured
        // callback is invoked once per call.
        CrmListTracker crmListTracker = (CrmListTracker) create((ce.G_2) obj, (Hd.d_2) obj2);
        Cd.C_2 unit = Cd.C_2.a;
        crmListTracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Id.a_2 coroutineSingletons = Id.a_2.COROUTINE_SUSPENDED;
        l5.i_2.U(obj);
        this.$onLog.invoke("crm list");
        return Cd.C_2.a;
    }
}
