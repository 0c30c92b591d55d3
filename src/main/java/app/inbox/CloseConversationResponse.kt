/*
 * Carries the success flag and message from closing a conversation.
 */
package app.inbox

data class CloseConversationResponse(
    val isSuccessful: Boolean,
    val message: String
)
