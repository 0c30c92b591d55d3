/*
 * Holds one conversation row with contact data, tags and a last message. isConversationUnread is
 * the only var, so changing it in place also changes equals and hashCode.
 */
package app.inbox

data class OneOnOneConversationListItem(
    val contactId: String,
    val initials: String,
    val name: String,
    val fromNumber: String,
    val tags: List<ConversationTag>,
    val lastMessage: LastMessage,
    var isConversationUnread: Boolean,
    val isBlacklist: Boolean,
    val isDNM: Boolean
)
