/*
 * Carries a new client number as a view model action, with equality, hash and text form all taken
 * from that one string.
 */
package app.chat

import app.chat.MessageLogAction

class ClientNumberUpdated(val clientNumber: String) : MessageLogAction() {

    public override fun toString(): String {
        return "ClientNumberUpdated(clientNumber=" + this.clientNumber + ")"
    }

    public override fun hashCode(): Int {
        return this.clientNumber.hashCode()
    }

    public override fun equals(o: Any?): Boolean {
        if (o === this) {
            return true
        }
        if (o !is ClientNumberUpdated) {
            return false
        }
        // Content equality, so two updates with the same number compare equal even when built
        // separately.
        if (!this.clientNumber.equals(o.clientNumber)) return false
        return true
    }
}
