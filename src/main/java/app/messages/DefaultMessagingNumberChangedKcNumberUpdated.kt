package app.messages

import app.events.AddContactEvent as CallLogsFilterKt
import app.inbox.JcMessagingNumber as MessagingNumber

/**
 * Carries the updated messaging number.
 */
data class JcNumberUpdated(val jcNumber: MessagingNumber) : CallLogsFilterKt()
