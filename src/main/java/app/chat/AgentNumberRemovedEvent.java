/*
 * GroupCreateAction carrying an index, built by RemoveEventAction for variants other than 0;
 * equals and hashCode use only the index, so two events with the same index are equal.
 */
package app.chat;

import app.calls2.ChatUtils;

public final class AgentNumberRemovedEvent extends GroupCreateAction {
    public final int index;

    public AgentNumberRemovedEvent(int i) {
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentNumberRemovedEvent)) {
            return false;
        }
        return this.index == ((AgentNumberRemovedEvent) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // For index 3 this yields AgentNumberRemoved(index=3).
        return ChatUtils.appendIntAndString(this.index, ")", new StringBuilder("AgentNumberRemoved(index="));
    }
}
