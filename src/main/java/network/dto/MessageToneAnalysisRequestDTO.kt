/*
 * Data holder for hash, original message and doTones (default 1), serialized by
 * MessageToneAnalysisRequestDTOSerializer.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable(with = MessageToneAnalysisRequestDTOSerializer::class)
data class MessageToneAnalysisRequestDTO(
    val hash: String,
    val originalMessage: String,
    val doTones: Int = 1,
)
