/*
 * Converts CreateSavedReplyResponseDTO to and from a two-element structure, with status at index 0
 * and message at index 1, both optional and nullable. serialize omits a null field unless the
 * format asks for defaults. deserialize records the indices it saw in a bit mask and hands that
 * mask to the DTO's three-argument constructor, which keeps only the fields whose bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.CompositeDecoder.Companion.UNKNOWN_NAME
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object CreateSavedReplyResponseDTOSerializer : GeneratedSerializer<CreateSavedReplyResponseDTO> {
    /**
     * Both keys are optional, so an empty object decodes to a DTO with both fields null.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.obvezo.justcall.core.network.api.dto.CreateSavedReplyResponseDTO") {
        element<String?>("status", isOptional = true)
        element<String?>("message", isOptional = true)
    }
    override fun serialize(encoder: Encoder, value: CreateSavedReplyResponseDTO) {
        val desc0 = descriptor
        val output = encoder.beginStructure(desc0)
        // With status = null and defaults off, no status key is written; the same rule holds for
        // message below.
        if (output.shouldEncodeElementDefault(desc0, 0) || (value.status != null)) output.encodeNullableSerializableElement<String>(
            desc0,
            0,
            String.serializer(),
            value.status
        )
        if (output.shouldEncodeElementDefault(desc0, 1) || (value.message != null)) output.encodeNullableSerializableElement<String>(
            desc0,
            1,
            String.serializer(),
            value.message
        )
        output.endStructure(desc0)
    }

    override fun deserialize(decoder: Decoder): CreateSavedReplyResponseDTO {
        val desc0 = descriptor
        val input = decoder.beginStructure(desc0)
        // Bit 1 marks status and bit 2 marks message; for input holding only message, the mask
        // ends as 2 and the constructor then sets status to null.
        var bitMask0 = 0
        var local0 = null as String?
        var local1 = null as String?
        while (true) {
            val flag0 = input.decodeElementIndex(desc0)
            if (flag0 == DECODE_DONE) break
            when (flag0) {
                0 -> {
                    local0 = input.decodeNullableSerializableElement<String>(
                        desc0,
                        0,
                        String.serializer(),
                        local0
                    )
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    local1 = input.decodeNullableSerializableElement<String>(
                        desc0,
                        1,
                        String.serializer(),
                        local1
                    )
                    bitMask0 = bitMask0 or 2
                }

                // Unrecognised indices throw UnknownFieldException rather than being skipped.
                UNKNOWN_NAME -> throw UnknownFieldException(flag0)
                else -> throw UnknownFieldException(flag0)
            }
        }
        input.endStructure(desc0)
        // This calls the three-argument constructor, not the primary one, so the mask decides
        // which read values survive.
        return CreateSavedReplyResponseDTO(bitMask0, local0, local1)
    }

    /**
     * Nullable String serializers for status and message, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        String.serializer().nullable,
        String.serializer().nullable
    )
}
