package app.messages

import app.calllogs.CallLogsFilterKt
import app.inbox.MessagingNumber

/**
 * Carries the updated messaging number.
 */
data class JcNumberUpdated(val jcNumber: MessagingNumber) : CallLogsFilterKt()
