/*
 * Declares the voicemail log payload, whose nine properties are all nullable and default to null,
 * and hands its encoding and decoding to VoicemailLogDTOSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer
import network.dto.JcNumberDetailsDTO as VoicemailJcNumberDetailsDTO

@Serializable(with = VoicemailLogDTOSerializer::class)
data class VoicemailLogDTO(
    val voicemailAssignee: VoicemailAssignee? = null,
    val voicemailDetails: VoicemailDetails? = null,
    val voicemailDateTime: CallTimeZoneInfo? = null,
    val jcNumberDetails: VoicemailJcNumberDetailsDTO? = null,
    val contactDetails: CallParticipant? = null,
    val sentTo: List<String>? = null,
    val recordingUrl: String? = null,
    val timeElapsed: Int? = null,
    val transcription: String? = null
) {
    companion object {
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            ArrayListSerializer(StringSerializer),
            null,
            null,
            null
        )
    }
}
