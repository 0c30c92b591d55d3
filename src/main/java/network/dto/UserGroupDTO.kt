/*
 * Holds a user group's id and name; both may be absent.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserGroupDTO(
    val id: Long? = null,
    val name: String? = null
)
