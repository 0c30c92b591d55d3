/*
 * GroupCreateAction carrying an ActionHandler; equals and hashCode delegate to it, so two actions
 * are equal exactly when their handlers are.
 */
package app.chat;

import app.calling.live.ActionHandler;

public final class SendMessageAction extends GroupCreateAction {
    public final ActionHandler onSuccess;

    public SendMessageAction(ActionHandler actionHandler) {
        this.onSuccess = actionHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendMessageAction)) {
            return false;
        }
        // equals and hashCode call onSuccess directly, so a null handler throws
        // NullPointerException in both.
        return this.onSuccess.equals(((SendMessageAction) obj).onSuccess);
    }

    @Override
    public final int hashCode() {
        return this.onSuccess.hashCode();
    }

    @Override
    public final String toString() {
        return "SendMessage(onSuccess=" + this.onSuccess + ")";
    }
}
