/*
 * An event carrying the email typed into the add-contact form. Equality and hash depend only on
 * the email, so two events with the same text compare equal.
 */
package app.messages

import app.events.AddContactEvent

class AddContactEmailChanged(val newEmail: String) : AddContactEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddContactEmailChanged) return false
        if (newEmail != other.newEmail) return false
        return true
    }

    override fun hashCode(): Int {
        return newEmail.hashCode()
    }

    override fun toString(): String {
        return "AddContactEmailChanged(newEmail=$newEmail)"
    }
}
