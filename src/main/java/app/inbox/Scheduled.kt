package app.inbox

import app.inbox.MessageType as ChannelKt

/**
 * A ChannelKt kind whose timestamp is kept as a string, not parsed.
 */
data class Scheduled(
    val scheduledTimestamp: String
) : ChannelKt()
