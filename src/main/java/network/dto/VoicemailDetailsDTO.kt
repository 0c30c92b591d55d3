/*
 * Holds an optional Long id and callSid string, both defaulting to null.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class VoicemailDetailsDTO(

    val id: Long? = null,

    val callSid: String? = null

)
