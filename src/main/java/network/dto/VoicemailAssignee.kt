/*
 * Holds a voicemail assignee's names and user and manager ids, all nullable, and toString labels
 * it with a DTO suffix.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class VoicemailAssignee(
    val firstName: String? = null,
    val lastName: String? = null,
    val userId: Long? = null,
    val managerId: Long? = null
) {
    override fun toString(): String =
        "VoicemailAssigneeDTO(firstName=$firstName, lastName=$lastName, userId=$userId, managerId=$managerId)"
}
