package app.inbox

import app.inbox.MessageType as ChannelKt

/**
 * messageType picks the ChannelKt kind, and mmsList may be null when there are no attachments.
 */
data class OneOnOneMessage(
    @JvmField
    val id: String,
    val body: String,
    val mmsList: List<Any>?,
    val datetime: String,
    @JvmField
    val isSent: Boolean,
    val messageType: ChannelKt,
    @JvmField
    val isConversationOpen: Boolean,
    val conversationClosedBy: String?
)
