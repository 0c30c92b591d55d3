/*
 * Action carrying the index of an item to remove; two instances are equal exactly when their
 * indices match.
 */
package app.reply.send;

import app.calls2.ChatUtils;

public final class MmsRemoved extends SavedReplyAction {
    public final int index;

    public MmsRemoved(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MmsRemoved)) return false;
        MmsRemoved that = (MmsRemoved) other;
        return index == that.index;
    }
    @Override
    public final int hashCode() {
        return Integer.hashCode(index);
    }
    @Override
    public final String toString() {
        // The builder starts with MmsRemoved(index= and the helper receives the index and the
        // closing parenthesis, so index 3 gives MmsRemoved(index=3).
        return ChatUtils.appendIntAndString(
            index,
            ")",
            new StringBuilder("MmsRemoved(index=")
        );
    }
}
