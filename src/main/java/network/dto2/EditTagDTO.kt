package network.dto2

import kotlinx.serialization.Serializable

/** The reply to editing a conversation tag. */
@Serializable
data class EditTagDTO(
    val status: String? = null,
    val message: String? = null
)
