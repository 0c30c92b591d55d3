/*
 * Singleton action reporting that deletion of a saved reply was cancelled; every instance compares
 * equal.
 */
package app.reply.send;

import app.reply.send.SavedReplyAction;

public final class SavedReplyDeleteCancelled extends SavedReplyAction {
    public static final SavedReplyDeleteCancelled INSTANCE = new SavedReplyDeleteCancelled();
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SavedReplyDeleteCancelled;
    }
    @Override
    public final int hashCode() {
        // A constant hash keeps all equal instances hashing alike.
        return -1790591344;
    }
    @Override
    public final String toString() {
        return "SavedReplyDeleteCancelled";
    }
}
