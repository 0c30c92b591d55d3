package app.inbox

import messaging.ChannelKt

/**
 * A ChannelKt kind whose timestamp is kept as a string, not parsed.
 */
data class Scheduled(
    val scheduledTimestamp: String
) : ChannelKt()
