/*
 * Response for a rephrased message, encoded by MessageRephraseResponseSerializer instead of a
 * generated serializer.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable(with = MessageRephraseResponseSerializer::class)
data class MessageRephraseResponseDTO(
    val status: String? = null,
    val rephrasedMessage: String? = null,
    val logsRephraseId: String? = null,
)
