package app.inbox

import app.inbox.MessageType as ChannelKt

/**
 * messageType picks the ChannelKt kind, and mmsList may be null when there are no attachments.
 */
data class OneOnOneMessage(
    val id: String,
    val body: String,
    val mmsList: List<Any>?,
    val datetime: String,
    val isSent: Boolean,
    val messageType: ChannelKt,
    val isConversationOpen: Boolean,
    val conversationClosedBy: String?
)
