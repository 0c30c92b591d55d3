/*
 * Clears focus without forcing it when the watched list is mid-scroll at the moment the coroutine
 * body runs. invoke builds a fresh copy through create for each start and runs its body once. The
 * body never suspends, so it finishes in a single step and always returns Unit.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateGuardedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.foundation.lazy.LazyListState tracker;
    /**
     * clearFocus is always called on this manager with false.
     */
    public final androidx.compose.ui.focus.FocusManager controller;

    public StateGuardedSuspendLambda(androidx.compose.foundation.lazy.LazyListState tracker, androidx.compose.ui.focus.FocusManager controller, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance that shares the same list state and focus manager as
        // this one.
        return new StateGuardedSuspendLambda(this.tracker, this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateGuardedSuspendLambda stateGuardedSuspendLambda = (StateGuardedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is discarded; Unit is returned regardless.
        stateGuardedSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        l5.i_2.U(obj);
        // only acts on the controller while the tracked state reports true
        if (this.tracker.isScrollInProgress()) {
            this.controller.clearFocus(false);
        }
        return Unit.INSTANCE;
    }
}
