package app.inbox

import app.inbox.MessageType

/**
 * messageType picks the MessageType kind, and mmsList may be null when there are no attachments.
 */
data class OneOnOneMessage(
    @JvmField
    val id: String,
    val body: String,
    val mmsList: List<Any>?,
    val datetime: String,
    @JvmField
    val isSent: Boolean,
    val messageType: MessageType,
    @JvmField
    val isConversationOpen: Boolean,
    val conversationClosedBy: String?
)
