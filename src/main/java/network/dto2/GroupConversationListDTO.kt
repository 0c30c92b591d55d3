package network.dto2

import kotlinx.serialization.Serializable

/**
 * Status and count arrive as strings here, unlike the integer status elsewhere.
 */
@Serializable
data class GroupConversationListDTO(
    val status: String? = null,
    val count: String? = null,
    val message: String? = null,
    val groups: List<GroupConversationListItemDTO?>? = null,
)
