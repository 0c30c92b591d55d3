/*
 * Coroutine body that checks once, at the moment it runs, whether the list state reports a scroll
 * in progress. It has no loop, so a scroll that starts later needs another run of the job.
 */
package app.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that calls androidx.compose.ui.focus.FocusManager.a on the store only when prefs.isScrollInProgress() returns true.
 */
public final class PrefsRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.foundation.lazy.LazyListState prefs;
    public final androidx.compose.ui.focus.FocusManager store;

    public PrefsRefreshJob(androidx.compose.foundation.lazy.LazyListState prefs, androidx.compose.ui.focus.FocusManager store, Continuation continuation) {
        super(2, continuation);
        this.prefs = prefs;
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is not kept. The copy carries only the list state and the focus
        // manager.
        return new PrefsRefreshJob(prefs, store, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        PrefsRefreshJob job = (PrefsRefreshJob) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the scroll state is read.
        ResultKt.throwOnFailure(result);
        boolean hasSlot = prefs.isScrollInProgress();
        if (hasSlot) {
            // false is passed as the force argument of clearFocus.
            store.clearFocus(false);
        }
        return Unit.INSTANCE;
    }
}
