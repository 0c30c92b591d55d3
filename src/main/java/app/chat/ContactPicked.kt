/*
 * Carries a picked contact number as a view model action; equality, hash and text form use only
 * that number.
 */
package app.chat

import app.chat.MessageLogAction

class ContactPicked : MessageLogAction {

    override fun toString(): String {
        return "ContactPicked(number=" + this.number + ")"
    }

    override fun hashCode(): Int {
        return this.number.hashCode()
    }

    override fun equals(o: Any?): Boolean {
        if (o === this) {
            return true
        }
        if (o !is ContactPicked) {
            return false
        }
        if (!this.number.equals(o.number)) return false
        return true
    }

    /**
     * The class has no primary constructor, so this is the only place number is set.
     */
    constructor(number: String) : super() {
        this.number = number
    }

    val number: String
}
