/*
 * Serializable pair of optional strings, each null when missing from input.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeleteSavedReplyResponseDTO(
    val status: String? = null,
    val message: String? = null
)
