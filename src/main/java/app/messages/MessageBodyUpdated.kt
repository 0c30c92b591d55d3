/*
 * Event with new message body text and whether the user typed it.
 */
package app.messages

import app.events.AddContactEvent

data class MessageBodyUpdated(val message: String, val isManuallyTyped: Boolean) : AddContactEvent()
