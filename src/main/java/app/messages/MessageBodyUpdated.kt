package app.messages

import app.events.AddContactEvent as CallLogsFilterKt

/**
 * isManuallyTyped tells typed input from body text that was filled in.
 */
data class MessageBodyUpdated(val message: String, val isManuallyTyped: Boolean) : CallLogsFilterKt()
