package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class TeamMemberDataResponseDTO(
    val status: String? = null,
    val data: List<TeamMemberDTO>? = null
) {
    companion object {
        /** By element: data (1) is the team members' list; status is built-in. */
        val fieldSerializers: Array<KSerializer<*>?> = arrayOf(null, ListSerializer(TeamMemberDtoSerializer))
    }
}
