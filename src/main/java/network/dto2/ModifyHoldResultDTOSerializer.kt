/*
 * Reads and writes ModifyHoldResultDTO as an object whose only element is an optional, nullable
 * "status" string. The decode loop fills status by index until DECODE_DONE, leaving it null when
 * the key is absent and throwing UnknownFieldException for any other index. On encode, the element
 * is skipped when status is null and the format does not encode defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer

@OptIn(InternalSerializationApi::class)
object ModifyHoldResultDTOSerializer : GeneratedSerializer<ModifyHoldResultDTO> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.obvezo.justcall.core.network.dto.ModifyHoldResultDTO"
    ) {
        element("status", String.serializer().nullable.descriptor, isOptional = true)
    }

    /**
     * Must match the descriptor's element order: index 0 is the nullable String status.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

    override fun deserialize(decoder: Decoder): ModifyHoldResultDTO {
        val dec = decoder.beginStructure(descriptor)
        var status: String? = null
        // A status that appears twice keeps its last decoded value, since the previous value is
        // handed to the decoder.
        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                0 -> status =
                    dec.decodeNullableSerializableElement(descriptor, 0, String.serializer(), status)

                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        // The decoder must see endStructure before the result is returned, or the format may leave
        // unread input behind.
        dec.endStructure(descriptor)
        return ModifyHoldResultDTO(status)
    }

    override fun serialize(encoder: Encoder, value: ModifyHoldResultDTO) {
        val enc = encoder.beginStructure(descriptor)
        // A null status is only written when the format encodes defaults.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
            enc.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.status)
        }
        enc.endStructure(descriptor)
    }
}
