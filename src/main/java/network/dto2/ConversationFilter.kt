package network.dto2

/** Which conversations a list asks for: a kind, and tags that each must carry. */
data class ConversationFilter(
    val type: ConversationFilterType?,
    val tags: Collection<String>?,
)

/** A kind of conversation list; [value] is what the server takes. */
sealed class ConversationFilterType(val value: String)

object AllConversationsFilter : ConversationFilterType("all")

object ArchivedFilter : ConversationFilterType("archived")

object IncomingFilter : ConversationFilterType("incoming")

object UnreadFilter : ConversationFilterType("unread")
