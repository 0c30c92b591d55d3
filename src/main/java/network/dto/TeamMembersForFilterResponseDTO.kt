package network.dto

import kotlinx.serialization.Serializable
import network.dto.TeamMemberDto as TeamMemberDTO

/**
 * Both fields default to null, so an empty or partial response body still decodes.
 */
@Serializable
data class TeamMembersForFilterResponseDTO(
    val status: String? = null,
    val data: List<TeamMemberDTO>? = null,
)
