/*
 * Serializable response holding an optional status and an optional message.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class UpdateRephraseMessageRealTimeNudgeStatusResponseDTO(
    val status: String? = null,
    val message: String? = null,
)
