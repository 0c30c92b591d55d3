// Written like plugin-generated code, so it uses the library's internal serializers and descriptor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.dto.VoicemailLogDTO as VoicemailLogDto
import network.dto.CallTimeZoneInfo as VoicemailDateTime

/**
 * Serializer for VoicemailLogDto, an import alias of VoicemailLogDTO. Its nine elements are five
 * nested objects, each read by its own named serializer, one list whose serializer comes from the
 * DTO's own childSerializers, and three scalars. The file-level UNCHECKED_CAST suppression covers
 * the casts of that list serializer.
 */
@OptIn(InternalSerializationApi::class)
object VoicemailLogDTOSerializer : GeneratedSerializer<VoicemailLogDto> {
    /**
     * Nested elements 0 to 4 are registered as optional just like the scalars, so any of them may
     * be absent from input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.VoicemailLogsResponseDTO.VoicemailLogDTO", VoicemailLogDTOSerializer, 9).apply {
        addElement("voicemailAssignee", true)
        addElement("voicemailDetails", true)
        addElement("voicemailDateTime", true)
        addElement("jcNumberDetails", true)
        addElement("contactDetails", true)
        addElement("sentTo", true)
        addElement("recordingUrl", true)
        addElement("timeElapsed", true)
        addElement("transcription", true)
    }

    /**
     * Entry 5 is taken from VoicemailLogDto.childSerializers on each call rather than named
     * directly, so the descriptor describes sentTo exactly as that array's sixth entry does. The
     * nullable wrapper matches the nullable List<String> property.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = VoicemailLogDto.childSerializers
        return arrayOf(VoicemailAssigneeDTOSerializer.nullable, VoicemailDetailsSerializer.nullable, VoicemailDateTimeDTOSerializer.nullable, JcNumberDetailsSerializer.nullable, ContactDetailsSerializer2.nullable, (childSerializers[5] as KSerializer<Any>).nullable, StringSerializer.nullable, IntSerializer.nullable, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): VoicemailLogDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Fetched once before the loop so that branch 5 can use it for any number of sentTo
        // occurrences.
        val childSerializers = VoicemailLogDto.childSerializers
        // VoicemailDateTime is an import alias of CallTimeZoneInfo, and the value
        // VoicemailDateTimeDTOSerializer returns is stored as that type. All nine locals start
        // null, so absent elements become null arguments.
        var voicemailAssignee = null as VoicemailAssignee?
        var voicemailDetails = null as VoicemailDetails?
        var voicemailDateTime = null as VoicemailDateTime?
        var jcNumberDetails = null as JcNumberDetailsDTO?
        var contactDetails = null as CallParticipant?
        var sentTo = null as List<String>?
        var recordingUrl = null as String?
        var timeElapsed = null as Int?
        var transcription = null as String?
        var reading = true
        while (reading) {
            // Indexes arrive in input order; -1 ends the loop, and an index past 8 throws
            // UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                // Each nested serializer reads a whole sub-object, so an exception thrown while
                // reading a nested object propagates and the whole voicemail log fails to decode.
                0 -> voicemailAssignee = composite.decodeNullableSerializableElement(descriptor, 0, VoicemailAssigneeDTOSerializer, voicemailAssignee)
                1 -> voicemailDetails = composite.decodeNullableSerializableElement(descriptor, 1, VoicemailDetailsSerializer, voicemailDetails)
                2 -> voicemailDateTime = composite.decodeNullableSerializableElement(descriptor, 2, VoicemailDateTimeDTOSerializer, voicemailDateTime)
                3 -> jcNumberDetails = composite.decodeNullableSerializableElement(descriptor, 3, JcNumberDetailsSerializer, jcNumberDetails)
                // The result of ContactDetailsSerializer2 is held as CallParticipant, the type of
                // the constructor's fifth argument.
                4 -> contactDetails = composite.decodeNullableSerializableElement(descriptor, 4, ContactDetailsSerializer2, contactDetails)
                // The element serializer is untyped, so it is cast to the list of strings it reads.
                5 -> sentTo = composite.decodeNullableSerializableElement(descriptor, 5, childSerializers[5] as KSerializer<List<String>>, sentTo)
                // recordingUrl and transcription are plain strings; an explicit null in input
                // yields null, just as an absent key does.
                6 -> recordingUrl = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, recordingUrl)
                7 -> timeElapsed = composite.decodeNullableSerializableElement(descriptor, 7, IntSerializer, timeElapsed)
                8 -> transcription = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, transcription)
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Constructor arguments are positional; sentTo is sixth, matching index 5.
        return VoicemailLogDto(voicemailAssignee, voicemailDetails, voicemailDateTime, jcNumberDetails, contactDetails, sentTo, recordingUrl, timeElapsed, transcription)
    }

    override fun serialize(encoder: Encoder, value: VoicemailLogDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Fetched again here because serialize and deserialize run independently of each other.
        val childSerializers = VoicemailLogDto.childSerializers
        // Writing uses the same serializer for each index as reading does.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.voicemailAssignee != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, VoicemailAssigneeDTOSerializer, value.voicemailAssignee)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.voicemailDetails != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, VoicemailDetailsSerializer, value.voicemailDetails)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.voicemailDateTime != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, VoicemailDateTimeDTOSerializer, value.voicemailDateTime)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.jcNumberDetails != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, JcNumberDetailsSerializer, value.jcNumberDetails)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.contactDetails != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, ContactDetailsSerializer2, value.contactDetails)
        }
        // The same cast serializer writes sentTo. An empty list is not null, so it is written even
        // when defaults are not requested.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.sentTo != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, childSerializers[5] as KSerializer<Any>, value.sentTo)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.recordingUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.recordingUrl)
        }
        // A timeElapsed of zero is still written; only null is skipped.
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.timeElapsed != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, IntSerializer, value.timeElapsed)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.transcription != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.transcription)
        }
        composite.endStructure(descriptor)
    }

    /**
     * VoicemailLogDto has no type parameters, so the list serializer at index 5 is supplied
     * through childSerializers rather than here.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
