/*
 * MessageLogAction carrying a ValueForwarder; equals and hashCode delegate to it, so two events
 * are equal exactly when their forwarders are.
 */
package app.chat;

import app.calllog.ValueForwarder;

public final class SendMessageEvent extends MessageLogAction {
    public final ValueForwarder onSuccess;

    public SendMessageEvent(ValueForwarder valueForwarder) {
        this.onSuccess = valueForwarder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendMessageEvent)) {
            return false;
        }
        // equals and hashCode call onSuccess directly, so a null forwarder throws
        // NullPointerException in both.
        return this.onSuccess.equals(((SendMessageEvent) obj).onSuccess);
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
