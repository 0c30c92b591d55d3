/*
 * Converts TransferableEntityDTO to and from a kotlinx.serialization structure of five optional
 * nullable String keys. The descriptor from init fixes the indices 0–4, and childSerializers,
 * deserialize and serialize use them in the same order. Decoding collects values into locals in
 * any key order, leaves missing keys null, and then builds the DTO with named arguments. The
 * "hash" key corresponds to the entityHash property in both directions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object TransferableEntityDTOSerializer : GeneratedSerializer<TransferableEntityDTO> {
    /**
     * Assigned once in init and reused by every call, so element indices never shift at runtime.
     */
    override val descriptor: SerialDescriptor

    init {
        // The element count 5 must equal the number of addElement calls that follow.
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.obvezo.justcall.core.network.dto.TransferableEntityDTO",
            TransferableEntityDTOSerializer,
            5
        )
        serialDescriptor.addElement("name", isOptional = true)
        serialDescriptor.addElement("number", isOptional = true)
        // Index 2 uses the key "hash", not the property name entityHash; renaming the property
        // does not change the key.
        serialDescriptor.addElement("hash", isOptional = true)
        serialDescriptor.addElement("type", isOptional = true)
        serialDescriptor.addElement("availability", isOptional = true)
        descriptor = serialDescriptor
    }

    /**
     * Five nullable String serializers, one per index; keep this list in step with the addElement
     * order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): TransferableEntityDTO {
        var isDone = true
        var name: String? = null
        var number: String? = null
        var hash: String? = null
        var type: String? = null
        var availability: String? = null

        val decoderInput = decoder.beginStructure(descriptor)

        // The loop runs until DECODE_DONE. For example, input with only type and name yields 3,
        // then 0, then done, so number, hash and availability stay null; any other index throws
        // UnknownFieldException.
        while (isDone) {
            val index = decoderInput.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> isDone = false
                0 -> {
                    name =
                        decoderInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), name)
                }

                1 -> {
                    number =
                        decoderInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), number)
                }

                2 -> {
                    // The value read from "hash" is held here and passed to the constructor as
                    // entityHash.
                    hash =
                        decoderInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), hash)
                }

                3 -> {
                    type =
                        decoderInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), type)
                }

                4 -> {
                    availability = decoderInput.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer(),
                        availability
                    )
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // Ends the structure opened by beginStructure before the DTO is constructed.
        decoderInput.endStructure(descriptor)

        // Named arguments make the hash-to-entityHash mapping explicit and keep it independent of
        // parameter order.
        return TransferableEntityDTO(
            name = name,
            number = number,
            entityHash = hash,
            type = type,
            availability = availability,
        )
    }

    override fun serialize(encoder: Encoder, value: TransferableEntityDTO) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // A null name is skipped unless the format asks for defaults, in which case an explicit
        // null is written.
        if (output.shouldEncodeElementDefault(descriptor, 0).or(value.name != null)) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1).or(value.number != null)) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.number)
        }
        // entityHash is written under index 2, "hash", the same key deserialize reads it from.
        if (output.shouldEncodeElementDefault(descriptor, 2).or(value.entityHash != null)) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.entityHash)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3).or(value.type != null)) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.type)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4).or(value.availability != null)) {
            output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.availability)
        }

        // Closes the structure opened at the top of serialize.
        output.endStructure(descriptor)
    }
}
