/*
 * An event carrying the first name typed into the add-contact form. Two events are equal exactly
 * when their names are equal, and the hash is the name's hash.
 */
package app.messages

import app.events.AddContactEvent

class AddContactFirstNameChanged(val newFirstName: String) : AddContactEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddContactFirstNameChanged) return false
        if (newFirstName != other.newFirstName) return false
        return true
    }

    override fun hashCode(): Int {
        return newFirstName.hashCode()
    }

    override fun toString(): String {
        return "AddContactFirstNameChanged(newFirstName=$newFirstName)"
    }
}
