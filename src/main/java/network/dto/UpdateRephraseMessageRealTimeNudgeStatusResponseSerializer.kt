/*
 * Serializer for a two-field response of nullable status and message strings, using the library's
 * internal serializer API that the suppression makes reachable. The descriptor assigns status
 * index 0 and message index 1. childSerializers, serialize and deserialize follow the same
 * indices, so adding a field means updating all four together, including the element count.
 */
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object UpdateRephraseMessageRealTimeNudgeStatusResponseSerializer :
    GeneratedSerializer<UpdateRephraseMessageRealTimeNudgeStatusResponseDTO> {
    /**
     * The count 2 must match the two addElement calls. Both elements are optional, so either key
     * may be missing.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.UpdateRephraseMessageRealTimeNudgeStatusResponseDTO",
        this,
        2
    ).apply {
        addElement("status", true)
        addElement("message", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable
    )

    /**
     * An object with both fields null encodes as an empty structure unless the format asks for
     * defaults.
     */
    override fun serialize(
        encoder: Encoder,
        value: UpdateRephraseMessageRealTimeNudgeStatusResponseDTO
    ) {
        encoder.encodeStructure(descriptor) {
            // Nulls are written only when the format asks for default values.
            if (shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.status)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.message)
            }
        }
    }

    /**
     * Loops over element indices until DECODE_DONE. An input holding only message leaves status
     * null, and an index other than 0 or 1 throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): UpdateRephraseMessageRealTimeNudgeStatusResponseDTO {
        return decoder.decodeStructure(descriptor) {
            var status: String? = null
            var message: String? = null
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> status = decodeNullableSerializableElement(descriptor, 0, String.serializer(), status)
                    1 -> message = decodeNullableSerializableElement(descriptor, 1, String.serializer(), message)
                    else -> throw UnknownFieldException(index)
                }
            }
            // The positional arguments rely on the constructor taking status before message.
            UpdateRephraseMessageRealTimeNudgeStatusResponseDTO(status, message)
        }
    }
}
