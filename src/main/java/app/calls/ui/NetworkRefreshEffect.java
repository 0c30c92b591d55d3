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
 * Coroutine body started as an effect; create builds a fresh instance per run so captured list
 * state and focus manager are reused.
 */
public final class NetworkRefreshEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LazyListState pager;
    public final FocusManager connectivity;

    public NetworkRefreshEffect(LazyListState lazyListState, FocusManager wakeLock, Continuation continuation) {
        super(2, continuation);
        this.pager = lazyListState;
        this.connectivity = wakeLock;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new NetworkRefreshEffect(this.pager, this.connectivity, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation makes a new instance and runs it with Unit, since the body never
        // suspends.
        return ((NetworkRefreshEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Focus is cleared only while the list is scrolling; otherwise the run does nothing.
        if (this.pager.isScrollInProgress()) {
            this.connectivity.clearFocus(false);
        }
        return Unit.INSTANCE;
    }
}
