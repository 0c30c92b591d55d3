/*
 * One recorded voicemail entry, all nullable, written by RecordedVoicemailDTOSerializer.
 */
package network.dto2

import kotlinx.serialization.Serializable

@Serializable(with = RecordedVoicemailDTOSerializer::class)
data class RecordedVoicemailDTO(
	val id: String? = null,
	val name: String? = null,
	val url: String? = null,
)
