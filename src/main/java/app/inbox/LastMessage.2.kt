package app.inbox

/**
 * Summary of a conversation's latest message; dateTime is kept as a string.
 */
data class LastMessage(
    val id: String,
    val body: String,
    val isMms: Boolean,
    val isReplied: Boolean,
    val dateTime: String
)
