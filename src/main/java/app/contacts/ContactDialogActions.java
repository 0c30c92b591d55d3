/*
 * Click handler for three dialog buttons. Whichever variant is chosen, it hides the dialog, raises
 * the in-progress flag and sends one contact action to the ContactViewModel. Variant 0 sends
 * BlacklistClicked, 1 sends DnmClicked and any other value sends DndClicked.
 */
package app.contacts;

import kotlin.Unit;
import app.calls2.SetFlagAction;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ContactDialogActions implements Function0 {
    public final int variant;
    public final ContactViewModel viewModel;
    public final MutableState showDialog;
    public final MutableState inProgress;

    public ContactDialogActions(ContactViewModel contactViewModel, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.viewModel = contactViewModel;
        this.showDialog = mutableState;
        this.inProgress = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The flag is set before onAction, so it is already true when the view model
                // receives the action. The same inProgress state is wrapped in the SetFlagAction
                // carried as onCompleted.
                this.showDialog.setValue(Boolean.FALSE);
                this.inProgress.setValue(Boolean.TRUE);
                this.viewModel.onAction(new BlacklistClicked(new SetFlagAction(this.inProgress, 24)));
                return Unit.INSTANCE;
            case 1:
                this.showDialog.setValue(Boolean.FALSE);
                this.inProgress.setValue(Boolean.TRUE);
                this.viewModel.onAction(new DnmClicked(new SetFlagAction(this.inProgress, 23)));
                return Unit.INSTANCE;
            default:
                this.showDialog.setValue(Boolean.FALSE);
                this.inProgress.setValue(Boolean.TRUE);
                this.viewModel.onAction(new DndClicked(new SetFlagAction(this.inProgress, 26)));
                return Unit.INSTANCE;
        }
    }
}
