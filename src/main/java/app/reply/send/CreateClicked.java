/*
 * Singleton action reporting that the create button was clicked; every instance compares equal to
 * it.
 */
package app.reply.send;

import app.reply.send.SavedReplyAction;

public final class CreateClicked extends SavedReplyAction {
    public static final CreateClicked INSTANCE = new CreateClicked();
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CreateClicked;
    }
    @Override
    public final int hashCode() {
        // A constant hash keeps all equal instances hashing alike.
        return -460145448;
    }
    @Override
    public final String toString() {
        return "CreateClicked";
    }
}
