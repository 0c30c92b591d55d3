/*
 * Holds a participant's type, track and name; absent keys decode to null.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ParticipantDTO(
    @SerialName("type") val type: String? = null,
    @SerialName("track") val track: Int? = null,
    @SerialName("name") val name: String? = null
)
