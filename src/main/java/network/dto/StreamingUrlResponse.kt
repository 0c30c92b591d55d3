/*
 * Nullable status and streaming URL, encoded by StreamingUrlResponseSerializer instead of a
 * plugin-generated serializer; toString prints StreamingUrlResponseDTO.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable(with = StreamingUrlResponseSerializer::class)
data class StreamingUrlResponse(val status: String? = null, val streamingUrl: String? = null) {
    override fun toString(): String = "StreamingUrlResponseDTO(status=$status, streamingUrl=$streamingUrl)"
}
