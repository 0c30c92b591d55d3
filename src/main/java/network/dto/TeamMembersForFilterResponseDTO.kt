package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import network.dto.TeamMemberDto

/**
 * Both fields default to null, so an empty or partial response body still decodes.
 */
@Serializable
data class TeamMembersForFilterResponseDTO(
    val status: String? = null,
    val data: List<TeamMemberDto>? = null,
) {
    companion object {
        /** By element: data (1) is the team members' list; status is built-in. */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(null, ListSerializer(TeamMemberDTOSerializer))
    }
}
