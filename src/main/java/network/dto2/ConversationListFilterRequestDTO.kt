/*
 * Pairs a nullable ConversationFilterType with a nullable set of tag strings.
 */
package network.dto2

data class ConversationListFilterRequestDTO(
    val type: ConversationFilterType?,
    val tags: Set<String>?,
)
