/*
 * Converts VoicemailDetailsDTO to and from kotlinx.serialization formats. The descriptor has two
 * optional elements: a nullable Long id at index 0 and a nullable String callSid at index 1.
 * deserialize reads whichever of them the decoder reports, in any order, and passes both to the
 * constructor after endStructure. serialize writes each element only when it is non-null or
 * defaults are to be encoded.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor is internal to the serialization library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object VoicemailDetailsDTOSerializer2 : GeneratedSerializer<VoicemailDetailsDTO> {
    /**
     * Order must match the descriptor: Long for id, then String for callSid.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Long.serializer().nullable,
            String.serializer().nullable,
        )

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.VoicemailLogDetailsResponseDTO.VoicemailLogDetailsDTO.VoicemailDetailsDTO", VoicemailDetailsDTOSerializer2, 2).apply {
            addElement("id", true)
            addElement("callSid", true)
        }

    override fun deserialize(decoder: Decoder): VoicemailDetailsDTO {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit i is set when index i is read; callSid alone gives 0b10 = 2.
        var bitField0 = 0
        var loop = true
        var id: Long? = null
        var callSid: String? = null
        while (loop) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // An explicit null stays null; otherwise Long.serializer reads the number.
                    id = composite.decodeNullableSerializableElement(descriptor, 0, Long.serializer(), id)
                    bitField0 = bitField0 or (1 shl 0)
                }
                1 -> {
                    callSid = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), callSid)
                    bitField0 = bitField0 or (1 shl 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Constructor order is id, then callSid; a key that never arrived passes null.
        return VoicemailDetailsDTO(id, callSid)
    }

    override fun serialize(encoder: Encoder, value: VoicemailDetailsDTO) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // An id of 0 is non-null and so is always written; only a null id is dropped when defaults
        // are not encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, Long.serializer(), value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.callSid != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.callSid)
        }
        composite.endStructure(descriptor)
    }

}
