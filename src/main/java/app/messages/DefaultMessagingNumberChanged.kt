package app.messages

import app.calllogs.CallLogsFilterKt
import app.inbox.MessagingNumber

/**
 * Carries the newly chosen default messaging number.
 */
data class DefaultMessagingNumberChanged(
    val jcNumber: MessagingNumber
) : CallLogsFilterKt()
