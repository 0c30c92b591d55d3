/*
 * Encodes and decodes CallTranscriptionDTO as nine optional elements whose wire names differ from
 * several property names, such as completetranscription for completeTranscription and
 * transcription for sentences. Strings and Long ids use built-in serializers, and callInfo goes to
 * CallInfoSerializer. The two list fields, participants and sentences, use the serializers the DTO
 * keeps in `$childSerializers` at indices 7 and 8. serialize, childSerializers and deserialize all
 * read that array at the same indices as the descriptor, so adding or reordering an element means
 * updating all three and the constructor call together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CallTranscriptionSerializer : GeneratedSerializer<CallTranscriptionDTO> {
    /**
     * Element order sets indices 0 to 8, with call_info at 6, participants at 7 and transcription
     * at 8; the count of 9 must match the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.CallTranscriptionResponseDTO.CallTranscriptionDTO", this, 9).apply {
        addElement("callSid", isOptional = true)
        addElement("completetranscription", isOptional = true)
        addElement("calltitle", isOptional = true)
        addElement("userid", isOptional = true)
        addElement("managerid", isOptional = true)
        addElement("companyid", isOptional = true)
        addElement("call_info", isOptional = true)
        addElement("participants", isOptional = true)
        addElement("transcription", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Entry i must describe element i; userid, managerid and companyid are nullable Longs at
     * positions 3 to 5.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only entries 7 and 8 of the DTO's array are used; the other positions use serializers
        // named directly.
        val children = CallTranscriptionDTO.`$childSerializers`
        // The casts to KSerializer<Any> let the star-typed entries be wrapped with nullable.
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Long.serializer().nullable,
            Long.serializer().nullable,
            Long.serializer().nullable,
            CallInfoSerializer.nullable,
            (children[7] as KSerializer<Any>).nullable,
            (children[8] as KSerializer<Any>).nullable
        )
    }

    override fun serialize(encoder: Encoder, value: CallTranscriptionDTO) {
        val self = value
        val output = encoder.beginStructure(descriptor)
        // Each field is written when non-null, or when the encoder asks for defaults even though
        // it is null; for example, a null userId with defaults off produces no userid key.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.callSid != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), self.callSid)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.completeTranscription != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), self.completeTranscription)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || self.callTitle != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), self.callTitle)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || self.userId != null) {
            output.encodeNullableSerializableElement(descriptor, 3, Long.serializer(), self.userId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || self.managerId != null) {
            output.encodeNullableSerializableElement(descriptor, 4, Long.serializer(), self.managerId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || self.companyId != null) {
            output.encodeNullableSerializableElement(descriptor, 5, Long.serializer(), self.companyId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || self.callInfo != null) {
            output.encodeNullableSerializableElement(descriptor, 6, CallInfoSerializer, self.callInfo)
        }
        // The list serializers come from the same array slots, 7 and 8, that childSerializers
        // reports, which keeps encoding and the descriptor in step.
        val children = CallTranscriptionDTO.`$childSerializers`
        if (output.shouldEncodeElementDefault(descriptor, 7) || self.participants != null) {
            output.encodeNullableSerializableElement(descriptor, 7, children[7] as KSerializer<Any>, self.participants)
        }
        // The sentences property is written under the wire name transcription.
        if (output.shouldEncodeElementDefault(descriptor, 8) || self.sentences != null) {
            output.encodeNullableSerializableElement(descriptor, 8, children[8] as KSerializer<Any>, self.sentences)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CallTranscriptionDTO {
        val input = decoder.beginStructure(descriptor)
        // The array is read once before the loop so that the list branches can reuse it.
        val children = CallTranscriptionDTO.`$childSerializers`
        // one bit per element that was present in the input
        var mask = 0
        var callSid: String? = null
        var completeTranscription: String? = null
        var callTitle: String? = null
        var userId: Long? = null
        var managerId: Long? = null
        var companyId: Long? = null
        var callInfo: CallInfo? = null
        var participants: List<TranscriptionParticipant>? = null
        var sentences: List<TranscriptionSentence>? = null
        var keepReading = true
        while (keepReading) {
            // Keys arrive in any order; each branch sets bit 1 shl index, so element 8 sets 256,
            // and -1 ends the loop.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> keepReading = false
                0 -> {
                    callSid = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), callSid)
                    mask = mask or 1
                }
                1 -> {
                    completeTranscription = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), completeTranscription)
                    mask = mask or 2
                }
                2 -> {
                    callTitle = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), callTitle)
                    mask = mask or 4
                }
                3 -> {
                    userId = input.decodeNullableSerializableElement(descriptor, 3, Long.serializer(), userId)
                    mask = mask or 8
                }
                4 -> {
                    managerId = input.decodeNullableSerializableElement(descriptor, 4, Long.serializer(), managerId)
                    mask = mask or 16
                }
                5 -> {
                    companyId = input.decodeNullableSerializableElement(descriptor, 5, Long.serializer(), companyId)
                    mask = mask or 32
                }
                6 -> {
                    callInfo = input.decodeNullableSerializableElement(descriptor, 6, CallInfoSerializer, callInfo)
                    mask = mask or 64
                }
                7 -> {
                    // The list serializer is star-typed, so its result is cast back to the
                    // participants list type.
                    participants = input.decodeNullableSerializableElement(descriptor, 7, children[7], participants) as List<TranscriptionParticipant>?
                    mask = mask or 128
                }
                8 -> {
                    // A transcription key fills sentences.
                    sentences = input.decodeNullableSerializableElement(descriptor, 8, children[8], sentences) as List<TranscriptionSentence>?
                    mask = mask or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Arguments are passed by position in index order 0 to 8; absent elements stay null.
        return CallTranscriptionDTO(callSid, completeTranscription, callTitle, userId, managerId, companyId, callInfo, participants, sentences)
    }
}
