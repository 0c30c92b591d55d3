package network.dto2

import kotlinx.serialization.Serializable

/**
 * Response of the voicemail list service
 */
@Serializable
data class RecordedVoicemailListDTO(
    val count: Int? = null,
    val error: String? = null,
    val data: List<RecordedVoicemailDTO?>? = null
)
