/*
 * Holds a voicemail's numeric id and call sid, each null when absent.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class VoicemailDetailsDTO2(
    val id: Long? = null,
    val callSid: String? = null
) {
    override fun toString(): String =
        "VoicemailDetailsDTO(id=$id, callSid=$callSid)"
}
