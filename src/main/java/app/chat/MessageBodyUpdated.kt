/*
 * Carries edited message text and whether it was typed by hand; both fields take part in equality
 * and hashing.
 */
package app.chat

import app.chat.MessageLogAction

class MessageBodyUpdated(
    message: String,
    isManuallyTyped: Boolean
) : MessageLogAction() {
    val message: String
    val isManuallyTyped: Boolean

    public override fun toString(): String {
        return "MessageBodyUpdated(message=" + this.message + ", isManuallyTyped=" + this.isManuallyTyped + ")"
    }

    public override fun hashCode(): Int {
        // The hash is the message hash times 31 plus the flag's hash, so the same text with the
        // flag true and with it false gives different hashes.
        var result: Int = this.message.hashCode()
        return result * 31 + this.isManuallyTyped.hashCode()
    }

    public override fun equals(o: Any?): Boolean {
        if (o === this) {
            return true
        }
        if (o !is MessageBodyUpdated) {
            return false
        }
        if (!this.message.equals(o.message)) return false
        if (!(this.isManuallyTyped == o.isManuallyTyped)) return false
        return true
    }

    init {
        this.message = message
        this.isManuallyTyped = isManuallyTyped
    }
}
