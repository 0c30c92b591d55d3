package network.dto

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a response missing either key still decodes.
 */
@Serializable
data class VoicemailLogsResponseDTO(
    val success: Boolean? = null,
    val data: List<VoicemailLogDTO>? = null,

    )
