package app.inbox

// The kinds of conversation an inbox list shows (ConversationListFilter.type); ThreadMessagePagingSource
// sends each as its network.dto2 filter type.

data object AllMarker : ContactMarker

data object ArchivedMarker : ContactMarker

data object IncomingMarker : ContactMarker

data object UnreadMarker : ContactMarker

/** The last message of a conversation row (as ChatRepository builds it). */
fun LastMessage2(messageId: String, body: String, isMms: Boolean, isReplied: Boolean, dateTime: String): LastMessage =
    LastMessage(id = messageId, body = body, isReplied = isReplied, dateTime = dateTime, isMms = isMms)

/** A conversation row's last message, in the order the inbox loader gives its parts. */
fun LastMessage2(isMms: Boolean, isReplied: Boolean, dateTime: String, body: String, id: String): LastMessage =
    LastMessage(id = id, body = body, isReplied = isReplied, dateTime = dateTime, isMms = isMms)
