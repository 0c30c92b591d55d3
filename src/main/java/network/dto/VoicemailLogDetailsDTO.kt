/*
 * Voicemail log entry with nested assignee, details, date-time, number and contact objects plus
 * plain fields. Each field defaults to null, so any key may be absent.
 */
package network.dto

import kotlinx.serialization.Serializable

/**
 * Read and written through its own named serializer.
 */
@Serializable(with = VoicemailLogDetailsDtoSerializer::class)
data class VoicemailLogDetailsDTO(

    val voicemailAssignee: VoicemailAssigneeDTO? = null,
    val voicemailDetails: VoicemailDetailsDTO? = null,
    val voicemailDateTime: VoicemailDateTimeDTO? = null,
    val jcNumberDetails: JcNumberDetails? = null,
    val contactDetails: ContactDetailsDto? = null,
    val sentTo: List<String>? = null,
    val recordingUrl: String? = null,
    val timeElapsed: Int? = null,
    val transcription: String? = null

)
