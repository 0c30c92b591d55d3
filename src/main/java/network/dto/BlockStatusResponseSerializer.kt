/*
 * Turns BlockStatusResponseDTO into a structure with the optional keys "status" and "response" and
 * back again. The descriptor fixes each key's index, childSerializers lists the serializers in the
 * same index order, and deserialize and serialize address elements only by those indices, so the
 * three must be changed together. Decoding accepts the keys in any order and leaves a missing one
 * null; encoding skips a null property unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import network.dto.BlockStatusDataDTO as BlockStatusData
import network.dto.BlockStatusResponseDTO as BlockStatusResponse

@OptIn(InternalSerializationApi::class)
object BlockStatusResponseSerializer : GeneratedSerializer<BlockStatusResponse> {
    /**
     * Index 1 is written under the key "response" but fills the DTO's data property; marking both
     * elements optional lets input that lacks either key still decode.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.BlockStatusResponseDTO"
    ) {
        element("status", String.serializer().nullable.descriptor, isOptional = true)
        element("response", BlockStatusDataSerializer.nullable.descriptor, isOptional = true)
    }
    /**
     * Order must match the descriptor: status at 0, the response data at 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            BlockStatusDataSerializer.nullable
        )
    }
    override fun deserialize(decoder: Decoder): BlockStatusResponse {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var status: String? = null
        var data: BlockStatusData? = null
        // One bit per element index, set once that element has been read
        var counter = 0
        var keepReading = true
        while (keepReading) {
            // The loop runs until the decoder reports DECODE_DONE; an input holding only
            // "response" yields index 1 and then DECODE_DONE, so status stays null.
            counter = when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    keepReading = false
                    counter
                }
                0 -> {
                    // An explicit null in the input also gives null here, so an absent key and a
                    // null key end the same way.
                    status =
                        input.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            status
                        )
                    counter or (1 shl index)
                }
                1 -> {
                    data =
                        input.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            BlockStatusDataSerializer,
                            data
                        )
                    counter or (1 shl index)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure only after DECODE_DONE, and before the DTO is built.
        input.endStructure(descriptor)
        return BlockStatusResponse(
            status = status,
            data = data,
        )
    }
    override fun serialize(encoder: Encoder, value: BlockStatusResponse) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Under a format that does not encode defaults, a response whose status and data are both
        // null is written as an empty structure.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer(),
                value = value.status
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.data != null) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = BlockStatusDataSerializer,
                value = value.data
            )
        }
        composite.endStructure(descriptor)
    }
    /**
     * The DTO takes no type arguments, so there are no argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
