/*
 * Carries a call's transcription together with its call info, participants and sentences, and is
 * encoded through CallTranscriptionSerializer.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.dto.CallInfoDTO
import network.dto.ParticipantDTO

/**
 * Every field is nullable with a null default, so partial instances can be built from the
 * constructor. The key userid is all lowercase, unlike managerId and companyId.
 */
@Serializable(with = CallTranscriptionSerializer::class)
data class CallTranscriptionDTO(
    @SerialName(value = "callSid")
    val callSid: String? = null,

    @SerialName(value = "completeTranscription")
    val completeTranscription: String? = null,

    @SerialName(value = "callTitle")
    val callTitle: String? = null,

    @SerialName(value = "userid")
    val userid: Long? = null,

    @SerialName(value = "managerId")
    val managerId: Long? = null,

    @SerialName(value = "companyId")
    val companyId: Long? = null,

    @SerialName(value = "callInfo")
    val callInfo: CallInfoDTO? = null,

    @SerialName(value = "participants")
    val participants: List<ParticipantDTO>? = null,

    @SerialName(value = "sentences")
    val sentences: List<SentenceDTO>? = null
)
