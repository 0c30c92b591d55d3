/*
 * A no-argument callback that forwards a fixed event to a DialerViewModel, choosing the event by
 * the index it was built with, and returns Unit from both branches.
 */
package app.dialer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final int index;
    public final DialerViewModel viewModel;

    public ActionLambda(DialerViewModel dialerViewModel, int i) {
        this.index = i;
        this.viewModel = dialerViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 sends PrimaryAction; every other value, negatives included, falls through to
        // SecondaryAction.
        switch (this.index) {
            case 0:
                this.viewModel.handleEvent(PrimaryAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.handleEvent(SecondaryAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
