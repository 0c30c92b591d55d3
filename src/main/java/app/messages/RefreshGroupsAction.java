/*
 * Suspend lambda that, while the bound LazyListState is scrolling, asks the FocusManager to drop
 * focus without forcing it.
 */
package app.messages;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshGroupsAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final androidx.compose.foundation.lazy.LazyListState scope;
    public final androidx.compose.ui.focus.FocusManager group;

    public RefreshGroupsAction(androidx.compose.foundation.lazy.LazyListState scope, androidx.compose.ui.focus.FocusManager group, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.group = group;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RefreshGroupsAction(this.scope, this.group, completion);
    }

    /**
     * Each invoke builds a new instance for the supplied continuation, runs its body once with
     * Unit and returns Unit. The body never suspends, so the focus check is complete on return.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        RefreshGroupsAction action = (RefreshGroupsAction) create(
                (kotlinx.coroutines.CoroutineScope) p1,
                (Continuation) p2
        );
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object value) {
        CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        l5.i_2.U(value);
        // No scroll means no focus change; the false argument makes the clear non-forced.
        if (this.scope.isScrollInProgress()) {
            this.group.clearFocus(false);
        }
        return Unit.INSTANCE;
    }
}
