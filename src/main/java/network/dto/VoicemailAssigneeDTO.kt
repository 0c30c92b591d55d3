/*
 * Serializable holder of two optional names and two optional Long ids, all defaulting to null.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class VoicemailAssigneeDTO(
    val firstName: String? = null,
    val lastName: String? = null,
    val userId: Long? = null,
    val managerId: Long? = null,
)
