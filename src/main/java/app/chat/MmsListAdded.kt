/*
 * Carries a list of added MMS items as a view model action, with equality and hash from the list.
 */
package app.chat

import app.chat.MessageLogAction

class MmsListAdded(val mmsList: List<*>) : MessageLogAction() {

    public override fun toString(): String {
        return "MmsListAdded(mmsList=" + this.mmsList + ")"
    }

    public override fun hashCode(): Int {
        return this.mmsList.hashCode()
    }

    public override fun equals(o: Any?): Boolean {
        if (o === this) {
            return true
        }
        if (o !is MmsListAdded) {
            return false
        }
        // List equality compares elements in order, so two separate lists with the same items
        // match.
        if (!this.mmsList.equals(o.mmsList)) return false
        return true
    }
}
