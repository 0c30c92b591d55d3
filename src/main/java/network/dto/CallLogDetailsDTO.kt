/*
 * Holds the details of one call log as received. This covers assignee, number, contact, IVR,
 * failure, recording, timing, rating, notes, transcription and voicemail sub-objects. Every field
 * is nullable with a null default, so a payload missing any key still decodes.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.dto.CallDetails
import network.dto.CallDateTimeDTO2

@Serializable
data class CallLogDetailsDTO(
    val callAssignee: CallAssigneeDTO2? = null,
    val jcNumberDetails: JcNumberDetailsDto? = null,
    val contactDetails: ContactDetailsDto? = null,
    val ivrData: IvrData? = null,
    val failedCallDetails: FailedCallDetailsDto? = null,
    val callDetails: CallDetails? = null,
    val callIdentifier: CallIdentifierDTO2? = null,
    val timeElapsed: Int? = null,
    val ringTime: Int? = null,
    val vmDrop: Int? = null,
    @SerialName("rating") val rating: String? = null,
    @SerialName("notes") val notes: String? = null,
    val dispositionCode: String? = null,
    val callTraits: List<String?>? = null,
    val recordingUrl: String? = null,
    val childRecordingUrl: String? = null,
    val callDateTime: CallDateTimeDTO2? = null,
    val updateId: String? = null,
    @SerialName("secure") val secure: Int? = null,
    @SerialName("transcription") val transcription: String? = null,
    val wrapUpTime: Int? = null,
    val handleTime: Int? = null,
    val voicemailDetails: VoicemailDetailsDTO? = null
)
