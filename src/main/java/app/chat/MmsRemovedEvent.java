/*
 * MessageLogAction carrying an index; equals and hashCode compare only the index, so events with
 * the same index are equal and hash alike.
 */
package app.chat;

import app.calls2.ChatUtils;

public final class MmsRemovedEvent extends MessageLogAction {
    public final int index;

    public MmsRemovedEvent(int i) {
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MmsRemovedEvent)) {
            return false;
        }
        return this.index == ((MmsRemovedEvent) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // For index 2 this yields MmsRemoved(index=2).
        return ChatUtils.appendIntAndString(this.index, ")", new StringBuilder("MmsRemoved(index="));
    }
}
