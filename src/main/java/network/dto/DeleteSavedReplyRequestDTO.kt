/*
 * Request body in which id and userHash must both be supplied; neither has a default.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeleteSavedReplyRequestDTO(
    val id: String,
    val userHash: String
)
