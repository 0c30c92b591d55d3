/*
 * Suspend lambda that receives a boolean. When the boolean is false, it cancels the owner's search
 * job and resets the owner's dialog to the idle call state; when it is true, it does nothing.
 */
package app.messages;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetJobAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AddContactViewModel owner;
    public boolean enabled;

    public ResetJobAction(AddContactViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ResetJobAction action = new ResetJobAction(this.owner, completion);
        // The first argument is cast to boolean here, so invoke must receive a Boolean; a null or
        // non-Boolean value fails before the body runs.
        action.enabled = (boolean) value;
        return action;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ResetJobAction action = (ResetJobAction) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object value) {
        CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        l5.i_2.U(value);

        // Reset logic when disabled
        boolean enabled = this.enabled;
        boolean disabled = !enabled;
        if (disabled) {
            // A missing job skips only the cancel step. The dialog is still set to
            // CallUiState.Idle, so a false input always ends in the idle state.
            kotlinx.coroutines.Job job = this.owner.searchJob;
            if (job != null) {
                job.cancel(null);
            }
            AddContactViewModel viewModel = this.owner;
            CallUiState state = CallUiState.Idle.INSTANCE;
            viewModel.setDialog(state);
        }
        return Unit.INSTANCE;
    }
}
