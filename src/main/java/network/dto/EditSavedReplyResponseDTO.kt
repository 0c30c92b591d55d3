/*
 * Serializable pair of optional status and message strings, both defaulting to null.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class EditSavedReplyResponseDTO(
    val status: String? = null,
    val message: String? = null
)
