/*
 * Sends one fixed UI event to the CallViewModel each time it is invoked: UiEventIdle when which is
 * 0 and UiEventMuted for any other value.
 */
package app.calling.live;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultDispatcher implements Function0 {
    public final int which;
    public final CallViewModel viewModel;

    public ResultDispatcher(CallViewModel callViewModel, int i) {
        this.which = i;
        this.viewModel = callViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                UiEventIdle uiEventIdle = UiEventIdle.INSTANCE;
                this.viewModel.onEvent(uiEventIdle);
                return Unit.INSTANCE;
            // Any which besides 0, including negatives, sends UiEventMuted.
            default:
                UiEventMuted uiEventMuted = UiEventMuted.INSTANCE;
                this.viewModel.onEvent(uiEventMuted);
                return Unit.INSTANCE;
        }
    }
}
