package app.inbox

import app.inbox.MessageType as ChannelKt

/**
 * A ChannelKt kind holding the note text as a plain string.
 */
data class Note(val noteString: String) : ChannelKt()
