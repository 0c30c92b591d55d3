package app.calls.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import upload.ResultKt;

/**
 * Same body as NetworkRefreshEffect; a new instance is created per run from the captured list
 * state and focus manager.
 */
public final class RetryConnectionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LazyListState pager;
    public final FocusManager connectivity;

    public RetryConnectionEffect(LazyListState lazyListState, FocusManager wakeLock, Continuation continuation) {
        super(2, continuation);
        this.pager = lazyListState;
        this.connectivity = wakeLock;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RetryConnectionEffect(this.pager, this.connectivity, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs synchronously to completion with Unit, since nothing suspends.
        return ((RetryConnectionEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Clears focus only while a scroll is in progress; otherwise it leaves it untouched.
        if (this.pager.isScrollInProgress()) {
            this.connectivity.clearFocus(false);
        }
        return Unit.INSTANCE;
    }
}
