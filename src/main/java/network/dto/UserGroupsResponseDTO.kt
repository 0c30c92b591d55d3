package network.dto

import kotlinx.serialization.Serializable

/**
 * Status and data both default to null when the response omits them.
 */
@Serializable
data class UserGroupsResponseDTO(
    val status: String? = null,
    val data: List<UserGroupDTO>? = null
)
