package network.dto2

import kotlinx.serialization.Serializable
import network.dto2.SingleConversationTagDTO as SingleConversationTag

/**
 * Both the list and its items may be null. Null entries stay in the list.
 */
@Serializable
data class SingleConversationTagListDTO(
    val message: String? = null,
    val data: List<SingleConversationTag?>? = null,
)
