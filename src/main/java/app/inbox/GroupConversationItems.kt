package app.inbox

/** A group conversation's inbox row, with its parts named as app.loader.PageLoader names them. */
fun GroupConversationItem(
    conversationId: String,
    conversationName: String,
    author: String,
    participants: List<GroupParticipant>,
    lastMessage: LastMessage,
    isConversationUnread: Boolean,
): GroupConversationItem =
    GroupConversationItem(conversationId, conversationName, author, ArrayList<Any?>(participants), lastMessage, isConversationUnread)
