package app.inbox

import messaging.ChannelKt

/**
 * A ChannelKt kind holding the note text as a plain string.
 */
data class Note(val noteString: String) : ChannelKt()
