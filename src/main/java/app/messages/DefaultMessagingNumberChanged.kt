package app.messages

import app.calllogs.CallLogsFilterKt
import app.inbox.JcMessagingNumber as MessagingNumber

/**
 * Carries the newly chosen default messaging number.
 */
data class DefaultMessagingNumberChanged(
    val jcNumber: MessagingNumber
) : CallLogsFilterKt()
