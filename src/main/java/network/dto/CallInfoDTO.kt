/*
 * Holds call information read from JSON; any absent field stays null.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CallInfoDTO(
    val direction: String? = null,
    val callerNumber: Long? = null,
    val clientNumber: Long? = null,
    val recordingUrl: String? = null
)
