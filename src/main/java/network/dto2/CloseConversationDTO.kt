/*
 * Serializable holder of an optional integer status and message, each null when absent.
 */
package network.dto2

import kotlinx.serialization.Serializable

@Serializable
data class CloseConversationDTO(
    val status: Int? = null,
    val message: String? = null,
)
