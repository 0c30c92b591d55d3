package app.messages

import app.events.AddContactEvent

/**
 * Event sent when the last name field of the add-contact form changes.
 */
data class AddContactLastNameChanged(val newLastName: String) : AddContactEvent()
