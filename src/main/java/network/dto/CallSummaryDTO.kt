/*
 * Holds a call's summary data from JSON; each of the six fields is optional and defaults to null.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CallSummaryDTO(
    val text: String? = null,
    val compressionRatio: Int? = null,
    val uniqueId: String? = null,
    val datetime: Int? = null,
    val callSummaryAI: String? = null,
    val actionItemsAI: String? = null
)
