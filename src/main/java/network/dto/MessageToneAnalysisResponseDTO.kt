package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Maps snake_case JSON keys to camelCase properties; missing keys give null.
 */
@Serializable
data class MessageToneAnalysisResponseDTO(
    @SerialName("status")
    val status: String? = null,

    @SerialName("nudge_message")
    val nudgeMessage: String? = null,

    @SerialName("logs_tones_id")
    val logsTonesId: String? = null
)
