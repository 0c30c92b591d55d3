package app.contacts;

import kotlin.jvm.functions.Function1;

/**
 * One-shot coroutine body that logs "crm detail" through the captured callback and never suspends.
 */
public final class CrmDetailTracker extends Jd.j_2 implements Qd.c_2 {
    public final Function1 $onLog;

    public CrmDetailTracker(Function1 function1, Hd.d_2 continuation2) {
        super(2, continuation2);
        this.$onLog = function1;
    }

    @Override
    public final Hd.d_2 create(Object obj, Hd.d_2 continuation2) {
        return new CrmDetailTracker(this.$onLog, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is created on each call and run to completion at once; no suspension
        // takes place.
        CrmDetailTracker crmDetailTracker = (CrmDetailTracker) create((ce.G_2) obj, (Hd.d_2) obj2);
        Cd.C_2 unit = Cd.C_2.a;
        crmDetailTracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Id.a_2 coroutineSingletons = Id.a_2.COROUTINE_SUSPENDED;
        l5.i_2.U(obj);
        this.$onLog.invoke("crm detail");
        return Cd.C_2.a;
    }
}
