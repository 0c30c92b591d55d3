/*
 * No-argument callback that sends one event to the view model, chosen by kind. Kinds 0 to 4 send
 * Refresh, ShowFilter, Sync, Reload and Clear events in that order.
 */
package app.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventDispatcher implements Function0 {
	public final int kind;
	public final AddContactViewModel viewModel;

	public EventDispatcher(AddContactViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke() {
		switch(this.kind) {
			case 0:
				this.viewModel.onEvent(RefreshEvent.instance);
				return Unit.INSTANCE;
			case 1:
				this.viewModel.onEvent(ShowFilterEvent.instance);
				return Unit.INSTANCE;
			case 2:
				this.viewModel.onEvent(SyncEvent.instance);
				return Unit.INSTANCE;
			case 3:
				this.viewModel.onEvent(ReloadEvent.instance);
				return Unit.INSTANCE;
			case 4:
				this.viewModel.onEvent(ClearEvent.instance);
				return Unit.INSTANCE;
			// Every other kind, negatives included, sends a ScheduledDateTimeUpdated that holds
			// null.
			default:
				ScheduledDateTimeUpdated updated = new ScheduledDateTimeUpdated(null);
				this.viewModel.onEvent(updated);
				return Unit.INSTANCE;
		}
	}
}
