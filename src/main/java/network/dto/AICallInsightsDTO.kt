/*
 * Declares the AI call insights payload: moments, a call summary and a call score. Each field is
 * nullable and defaults to null.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.dto.CallSummaryDTO as CallSummaryDto

@Serializable
data class AICallInsightsDTO(
    @SerialName("moments") val moments: List<String>? = null,
    @SerialName("summary") val summary: CallSummaryDto? = null,
    val aiCallScore: Int? = null
)
