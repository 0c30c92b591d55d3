/*
 * GroupCreateAction carrying an index, built by RemoveEventAction variant 0 only while not
 * loading; equals and hashCode use only the index, so events with equal indexes are equal.
 */
package app.chat;

import app.calls2.ChatUtils;

public final class ClientContactRemovedEvent extends GroupCreateAction {
    public final int index;

    public ClientContactRemovedEvent(int i) {
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientContactRemovedEvent)) {
            return false;
        }
        return this.index == ((ClientContactRemovedEvent) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // For index 0 this yields ClientContactRemoved(index=0).
        return ChatUtils.appendIntAndString(this.index, ")", new StringBuilder("ClientContactRemoved(index="));
    }
}
