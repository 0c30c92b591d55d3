/*
 * Converts UpdateCallLogArchiveStatusResponseDTO to and from a structure with a single optional,
 * nullable status string at index 0. serialize writes status only when it is non-null or the
 * format requests default values. deserialize reads the element by index until the decoder reports
 * DECODE_DONE and then builds the DTO from the value read.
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
object UpdateCallLogArchiveStatusResponseDTOSerializer : GeneratedSerializer<UpdateCallLogArchiveStatusResponseDTO> {
    /**
     * There is only one optional element, so both an empty object and one with a status key decode
     * successfully.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.obvezo.justcall.core.network.api.dto.UpdateCallLogArchiveStatusResponseDTO") {
        element<String?>("status", isOptional = true)
    }
    override fun serialize(encoder: Encoder, value: UpdateCallLogArchiveStatusResponseDTO) {
        val desc0 = descriptor
        val output = encoder.beginStructure(desc0)
        // With status null and defaults off, the written object is empty.
        if (output.shouldEncodeElementDefault(desc0, 0) || (value.status != null)) output.encodeNullableSerializableElement<String>(
            desc0,
            0,
            String.serializer(),
            value.status
        )
        output.endStructure(desc0)
    }

    override fun deserialize(decoder: Decoder): UpdateCallLogArchiveStatusResponseDTO {
        val desc0 = descriptor
        val input = decoder.beginStructure(desc0)
        var bitMask0 = 0
        var local0 = null as String?
        while (true) {
            // The loop ends at DECODE_DONE; if status appears twice, the later value overwrites
            // local0.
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

                // Any other index throws UnknownFieldException.
                UNKNOWN_NAME -> throw UnknownFieldException(flag0)
                else -> throw UnknownFieldException(flag0)
            }
        }
        input.endStructure(desc0)
        // An unset bit means status was absent; it then stays null, the DTO's default.
        return UpdateCallLogArchiveStatusResponseDTO(local0)
    }

    /**
     * A single nullable String serializer, matching index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        String.serializer().nullable
    )
}
