package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are optional and decode to null when absent.
 */
@Serializable
data class VoicemailDetailsDTO(
    @SerialName("id") val id: Long? = null,
    @SerialName("callSid") val callSid: String? = null
)
