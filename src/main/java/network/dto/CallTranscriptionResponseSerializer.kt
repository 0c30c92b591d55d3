/*
 * Encodes and decodes CallTranscriptionResponseDTO as three optional elements: status and message
 * strings at indices 0 and 1, and a nested data object at index 2 that CallTranscriptionSerializer
 * handles. serialize walks the indices in order and skips null fields unless the format wants
 * defaults. deserialize loops over decodeElementIndex, filling locals until it gets -1, then
 * builds the DTO. The descriptor, childSerializers and both loops must agree on index order.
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
object CallTranscriptionResponseSerializer : GeneratedSerializer<CallTranscriptionResponseDTO> {
    /**
     * All three elements are optional, so an empty object decodes to a DTO of nulls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.CallTranscriptionResponseDTO", this, 3).apply {
        addElement("status", isOptional = true)
        addElement("message", isOptional = true)
        addElement("data", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Index 2 reuses the nested object's own serializer, made nullable because data may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        CallTranscriptionSerializer.nullable
    )

    override fun serialize(encoder: Encoder, value: CallTranscriptionResponseDTO) {
        val self = value
        val output = encoder.beginStructure(descriptor)
        // Each element is written when it is non-null, or when the encoder asks for defaults even
        // though the value is null.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.status != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), self.status)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.message != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), self.message)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || self.data != null) {
            output.encodeNullableSerializableElement(descriptor, 2, CallTranscriptionSerializer, self.data)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CallTranscriptionResponseDTO {
        val input = decoder.beginStructure(descriptor)
        // one bit per element that was present in the input
        var mask = 0
        // The order of these local declarations does not matter; the index in each branch decides
        // which field a key fills.
        var message: String? = null
        var status: String? = null
        var data: CallTranscriptionDTO? = null
        var keepReading = true
        while (keepReading) {
            // An index outside 0..2 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> keepReading = false
                0 -> {
                    status = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), status)
                    mask = mask or 1
                }
                1 -> {
                    message = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), message)
                    mask = mask or 2
                }
                2 -> {
                    // Nested decoding is delegated to CallTranscriptionSerializer, which reads the
                    // inner object's own elements.
                    data = input.decodeNullableSerializableElement(descriptor, 2, CallTranscriptionSerializer, data)
                    mask = mask or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask tells absent fields from explicit nulls, e.g. status plus data gives 1 or 4 = 5;
        // an absent field stays null, the DTO's default.
        return CallTranscriptionResponseDTO(status, message, data)
    }
}
