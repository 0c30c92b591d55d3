/*
 * Coroutine body that, each time it runs, clears focus without forcing it if the captured
 * LazyListState reports a scroll in progress, and otherwise does nothing. create and invoke
 * rebuild an instance bound to the given completion and run it at once; nothing suspends.
 */
package app.calls;

/**
 * Same body as ContactListScrollEffect, launched from a separate site; the two are kept as
 * distinct classes.
 */
public final class TeamListScrollEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.foundation.lazy.LazyListState $listState;
    public final androidx.compose.ui.focus.FocusManager $scope;

    public TeamListScrollEffect(androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.ui.focus.FocusManager scope, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$listState = listState;
        this.$scope = scope;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The CoroutineScope value is ignored; only the captured list state, the focus manager and
        // the new completion carry over.
        return new TeamListScrollEffect(this.$listState, this.$scope, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TeamListScrollEffect) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Cd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        l5.i_2.U(result);
        // The state is sampled once; a scroll that starts after this check does not clear focus
        // unless the body runs again.
        if (this.$listState.isScrollInProgress()) {
            this.$scope.clearFocus(false);
        }
        return Cd.C_2.a;
    }
}
