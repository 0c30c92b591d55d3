/*
 * Serializable holder of first and last name, user id and manager id, each defaulting to null.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CallAssigneeDTO2(
    val firstName: String? = null,
    val lastName: String? = null,
    val userId: Long? = null,
    val managerId: Long? = null,
)
