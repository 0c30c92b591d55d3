package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Conversation tags data classes
@Serializable
@SerialName("com.obvezo.justcall.core.network.dto.ConversationTagDTO")
data class ConversationTagDTO(
    val id: String? = null,
    @SerialName("tagname")
    val name: String? = null,
    @SerialName("color")
    val hexColorCode: String? = null
)
