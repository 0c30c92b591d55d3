/*
 * Converts UpdateSelectedCallDispositionResponseDTO to and from a flat structure with optional
 * status and message strings. deserialize reads indices from the decoder and fills two local
 * variables. It constructs the DTO only after the decoder signals -1 and the structure is closed.
 * serialize emits the two fields in the same order, each only when it is non-null or when the
 * format encodes defaults. Both loops and childSerializers rely on the element order fixed in
 * descriptor: 0 for status and 1 for message.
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
object UpdateSelectedCallDispositionResponseDTOSerializer :
    GeneratedSerializer<UpdateSelectedCallDispositionResponseDTO> {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): UpdateSelectedCallDispositionResponseDTO {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var status: String? = null
        var message: String? = null
        var shouldContinue = true
        while (shouldContinue) {
            // An empty object {} gives -1 on the first call, so both fields stay null and the DTO
            // carries no values.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> status = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), status)
                1 -> message =
                    compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), message)

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return UpdateSelectedCallDispositionResponseDTO(status, message)
    }

    override fun serialize(encoder: Encoder, value: UpdateSelectedCallDispositionResponseDTO) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.status)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.message)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Marking both elements isOptional = true lets an input that lacks status or message decode
     * without a missing-field error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.UpdateSelectedCallDispositionResponseDTO",
        this,
        2
    ).also { it.addElement("status", isOptional = true) }
        .also { it.addElement("message", isOptional = true) }
}
