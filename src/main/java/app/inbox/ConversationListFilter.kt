/*
 * Filter values: a contact marker that defaults to ALL, plus a nullable tag set that starts empty.
 */
package app.inbox

data class ConversationListFilter(
    val type: ContactMarker = ContactMarker.ALL,
    val tags: Set<String>? = setOf(),
)
