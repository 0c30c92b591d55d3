package app.messages

import app.media.MessageEvent

/**
 * As a data class, events with the same message compare equal.
 */
data class MessageBodyUpdated(
    val message: String
) : MessageEvent()
