/*
 * Holds lookup details for a client; JSON keys number, timezone, callRecordingCompliance and token
 * fill renamed properties.
 */
package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a reply missing any key still decodes.
 */
@Serializable
data class LookupContentDTO(
    @SerialName("number")
    val clientNumber: String? = null,
    val clientTime: String? = null,
    @SerialName("timezone")
    val clientTimezone: String? = null,
    @SerialName("callRecordingCompliance")
    val isRecordingRestricted: Boolean? = null,
    val onConcurrentCall: Boolean? = null,
    @SerialName("token")
    val accessToken: String? = null
)
