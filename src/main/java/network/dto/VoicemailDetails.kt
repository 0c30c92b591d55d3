/*
 * Nullable voicemail id and callSid, plugin-serialized; toString prints VoicemailDetailsDTO.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class VoicemailDetails(val id: Long? = null, val callSid: String? = null) {
    override fun toString(): String = "VoicemailDetailsDTO(id=$id, callSid=$callSid)"
}
