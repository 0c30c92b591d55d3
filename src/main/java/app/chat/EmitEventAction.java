/*
 * Zero-argument callback that sends one fixed action to the owner's handleAction, picked by
 * variant: 0 sends ScheduledDateTimeUpdated with null, and any other value sends
 * ResetEvent.INSTANCE.
 */
package app.chat;

import kotlin.jvm.functions.Function0;

public final class EmitEventAction implements Function0 {
    public final ChatViewModel owner;
    public final int variant;

    public EmitEventAction(ChatViewModel chatViewModel, int i) {
        this.variant = i;
        this.owner = chatViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.owner.handleAction(new ScheduledDateTimeUpdated(null));
                return Cd.C_2.a;
            default:
                this.owner.handleAction(ResetEvent.INSTANCE);
                return Cd.C_2.a;
        }
    }
}
