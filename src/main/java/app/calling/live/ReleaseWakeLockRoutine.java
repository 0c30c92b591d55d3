/*
 * create copies the two stored references into a new instance with a fresh continuation. invoke
 * builds such a copy and runs its body once. invokeSuspend does its check without ever suspending.
 */
package app.calling.live;

/**
 * Coroutine body that calls androidx.compose.ui.focus.FocusManager.a on wakeLock only when callManager.isScrollInProgress() returns true.
 */
public final class ReleaseWakeLockRoutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    
    public final androidx.compose.foundation.lazy.LazyListState callManager;
    
    public final androidx.compose.ui.focus.FocusManager wakeLock;

    public ReleaseWakeLockRoutine(androidx.compose.foundation.lazy.LazyListState callManager, androidx.compose.ui.focus.FocusManager wakeLock, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callManager = callManager;
        this.wakeLock = wakeLock;
    }

    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // obj, the receiving scope, is ignored; only the continuation differs between copies.
        return new ReleaseWakeLockRoutine(callManager, wakeLock, continuation);
    }

    public Object invoke(Object obj, Object obj2) {
        ReleaseWakeLockRoutine releaseWakeLockRoutine = (ReleaseWakeLockRoutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Cd.C_2.a;
        // The return value of invokeSuspend is discarded, and invoke returns the same unit value
        // whatever the body did.
        releaseWakeLockRoutine.invokeSuspend(unit);
        return unit;
    }

    public Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // obj goes to l5.i_2.U before the scroll check, so that step comes before any focus
        // change.
        l5.i_2.U(obj);
        if (callManager.isScrollInProgress()) {
            // false is passed as the force argument; when no scroll is in progress, the body does
            // nothing.
            wakeLock.clearFocus(false);
        }
        return Cd.C_2.a;
    }
}
