/*
 * Suspend lambda that passes the fixed text crm list to the captured $onLog function once each
 * time it runs. create rebinds the same function to a new continuation, invoke builds that copy
 * and runs it directly, and invokeSuspend completes without suspending.
 */
package app.contacts;

import kotlin.jvm.functions.Function1;

public final class CrmListTracker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Function1 $onLog;

    public CrmListTracker(Function1 function1, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$onLog = function1;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new CrmListTracker(this.$onLog, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CrmListTracker crmListTracker = (CrmListTracker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Cd.C_2.a;
        crmListTracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        l5.i_2.U(obj);
        // Only the string is passed; the value $onLog returns is ignored, and Cd.C_2.a is returned
        // instead.
        this.$onLog.invoke("crm list");
        return Cd.C_2.a;
    }
}
