/*
 * Singleton action telling the saved-reply view model that an alert was dismissed.
 */
package app.reply.send;

import app.reply.send.SavedReplyAction;

public final class AlertDismissed extends SavedReplyAction {
    public static final AlertDismissed INSTANCE = new AlertDismissed();
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof AlertDismissed;
    }
    @Override
    public final int hashCode() {
        // A fixed hash fits equals, which treats every AlertDismissed as equal.
        return -29834496;
    }
    @Override
    public final String toString() {
        return "AlertDismissed";
    }
}
