/*
 * Describes one team member by name and extension, keeping busy and availability states as raw
 * strings; the availability key is read exactly as spelled, user_avaialable.
 */
package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.obvezo.justcall.core.network.dto.TeamContactDTO")
data class TeamContactDTO(
    @SerialName(
        "name"
    )
    val name: String? = null,
    @SerialName(
        "ext"
    )
    val extension: String? = null,
    @SerialName(
        "user_busy"
    )
    val userBusy: String? = null,
    @SerialName(
        "user_avaialable"
    )
    val userAvailable: String? = null,
)
