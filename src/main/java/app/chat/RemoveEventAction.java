/*
 * Click callback that asks a GroupCreateViewModel to remove the entry at index: variant 0 sends
 * ClientContactRemovedEvent, and any other variant sends AgentNumberRemovedEvent.
 */
package app.chat;

import kotlin.jvm.functions.Function0;

public final class RemoveEventAction implements Function0 {
    public final int index;
    public final int variant;
    public final GroupCreateViewModel store;

    /**
     * Arguments arrive as store, index, variant, in a different order from the field declarations.
     */
    public RemoveEventAction(GroupCreateViewModel groupCreateViewModel, int i, int i2) {
        this.variant = i2;
        this.store = groupCreateViewModel;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                GroupCreateViewModel groupCreateViewModel = this.store;
                // While isLoading() holds true the click is dropped, not queued; the agent branch
                // has no such check.
                if (!((Boolean) groupCreateViewModel.isLoading().getValue()).booleanValue()) {
                    groupCreateViewModel.handleAction(new ClientContactRemovedEvent(this.index));
                }
                return Cd.C_2.a;
            default:
                this.store.handleAction(new AgentNumberRemovedEvent(this.index));
                return Cd.C_2.a;
        }
    }
}
