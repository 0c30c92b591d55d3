package network.dto2

import kotlinx.serialization.Serializable
import network.dto2.TeamMemberMentionDataDTO as TeamMemberMention

/**
 * Response of the team member mention data service
 */
@Serializable
data class TeamMemberMentionDataListDTO(
    val status: String? = null,
    val message: String? = null,
    val data: List<TeamMemberMention?>? = null
)
