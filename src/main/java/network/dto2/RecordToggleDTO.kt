/*
 * Carries a status and an Int isRecordingEnabled, both defaulting to null.
 */
package network.dto2

import kotlinx.serialization.Serializable

@Serializable
data class RecordToggleDTO(
    val status: String? = null,
    val isRecordingEnabled: Int? = null
)
