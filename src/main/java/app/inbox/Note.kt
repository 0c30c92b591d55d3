package app.inbox

import app.inbox.MessageType

/**
 * A MessageType kind holding the note text as a plain string.
 */
data class Note(val noteString: String) : MessageType()
