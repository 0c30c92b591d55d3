/*
 * Event carrying an updated messaging number, as an AddContactEvent subtype.
 */
package app.messages

import app.events.AddContactEvent
import app.inbox.JcMessagingNumber as MessagingNumber

data class JcNumberUpdated(val jcNumber: MessagingNumber) : AddContactEvent()
