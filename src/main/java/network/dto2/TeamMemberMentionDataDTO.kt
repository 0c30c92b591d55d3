/*
 * Team member entry for mentions; the JSON key "img" fills imageUrl.
 */
package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TeamMemberMentionDataDTO(
    val hash: String? = null,
    val name: String? = null,
    @SerialName("img")
    val imageUrl: String? = null,
)
