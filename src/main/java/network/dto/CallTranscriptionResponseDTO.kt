/*
 * Serializable response wrapping an optional status, message and transcription payload, each null
 * when omitted.
 */
package network.dto

import kotlinx.serialization.Serializable
import network.dto.CallTranscriptionDTO as CallTranscriptionDto

@Serializable
data class CallTranscriptionResponseDTO(
    val status: String? = null,
    val message: String? = null,
    val data: CallTranscriptionDto? = null,
)
