package app.inbox

import app.inbox.MessageType

/**
 * A MessageType kind whose timestamp is kept as a string, not parsed.
 */
data class Scheduled(
    val scheduledTimestamp: String
) : MessageType()
