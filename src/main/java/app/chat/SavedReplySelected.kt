/*
 * Carries the saved reply a user picked as a view model action, with equality, hash and text form
 * from that reply alone.
 */
package app.chat

import app.chat.MessageLogAction
import app.inbox.SavedReply

class SavedReplySelected(val savedReply: SavedReply) : MessageLogAction() {

    public override fun toString(): String {
        return "SavedReplySelected(savedReply=" + this.savedReply + ")"
    }

    public override fun hashCode(): Int {
        return this.savedReply.hashCode()
    }

    public override fun equals(o: Any?): Boolean {
        if (o === this) {
            return true
        }
        if (o !is SavedReplySelected) {
            return false
        }
        // Matching relies on SavedReply.equals, so two actions match whenever their replies
        // compare equal.
        if (!this.savedReply.equals(o.savedReply)) return false
        return true
    }
}
