/*
 * Wraps an AI insights payload with a status string; both fields default to null.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AICallInsightsResponseDTO(
    @SerialName("status") val status: String? = null,
    @SerialName("data") val data: AICallInsightsDTO? = null
)
