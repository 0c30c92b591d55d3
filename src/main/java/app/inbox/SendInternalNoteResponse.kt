/*
 * Result of sending an internal note: a success flag, a message, the note id and the note text.
 */
package app.inbox

data class SendInternalNoteResponse(
    val isSuccessful: Boolean,
    val message: String,
    val noteId: String,
    val noteMessage: String,
)
