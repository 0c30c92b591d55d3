/*
 * Event carrying a new default messaging number, as an AddContactEvent.
 */
package app.messages

import app.events.AddContactEvent
import app.inbox.JcMessagingNumber as MessagingNumber

data class DefaultMessagingNumberChanged(
    val jcNumber: MessagingNumber
) : AddContactEvent()
