package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class TeamMemberDataResponseDTO(
    val status: String? = null,
    val data: List<TeamMemberDTO>? = null
)
