package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Read through MessageToneAnalysisResponseDtoSerializer, whose keys (status, nudge, logsTonesId)
 * stand in place of the serial names below; missing keys give null.
 */
@Serializable(with = MessageToneAnalysisResponseDtoSerializer::class)
data class MessageToneAnalysisResponseDTO(
    @SerialName("status")
    val status: String? = null,

    @SerialName("nudge_message")
    val nudgeMessage: String? = null,

    @SerialName("logs_tones_id")
    val logsTonesId: String? = null
)
