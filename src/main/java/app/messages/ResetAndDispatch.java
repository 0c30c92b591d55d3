/*
 * Callback that hides something by setting visible to false, then sends one event to the view
 * model. Kind 0 sends a CancelEvent, kind 1 a DismissEvent, and any other kind
 * EmptyChatState.INSTANCE.
 */
package app.messages;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndDispatch implements Function0 {
	public final int kind;
	public final AddContactViewModel viewModel;
	public final MutableState visible;

	public ResetAndDispatch(AddContactViewModel viewModel, MutableState visible, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
		this.visible = visible;
	}

	@Override
	public final Object invoke() {
		switch(this.kind) {
			case 0:
				// Cleared before the event is sent, so the view model's handler already sees
				// visible as false.
				this.visible.setValue(Boolean.FALSE);
				this.viewModel.onEvent(CancelEvent.instance);
				return Unit.INSTANCE;
			case 1:
				this.visible.setValue(Boolean.FALSE);
				this.viewModel.onEvent(DismissEvent.instance);
				return Unit.INSTANCE;
			default:
				this.visible.setValue(Boolean.FALSE);
				this.viewModel.onEvent(EmptyChatState.INSTANCE);
				return Unit.INSTANCE;
		}
	}
}
