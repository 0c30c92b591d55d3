package network.dto2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A [KSerializer] implementation for the [ClientDetailsDTO] data class.
 *
 * Every property is optional and nullable; null properties are only written
 * when the format asks for default values.
 */
public object ClientDetailsDTOSerializer : KSerializer<ClientDetailsDTO> {

    /**
     * The serial descriptor for the [ClientDetailsDTO].
     *
     * It describes how the data class's properties are mapped to serialized fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.obvezo.justcall.core.network.dto.ClientDetailsDTO" // The fully qualified name of the class
    ) {
        // For each property of the data class, we add an optional element to the descriptor.
        element<String?>("jcrecordcall", isOptional = true) // "jcrecordcall" field
        // The serial names listed here are the keys read from and written to the wire, and their
        // position sets the element index used in both deserialize and serialize.
        element<String?>("client_time", isOptional = true) // "client_time" field
        // count is the only non-string field, so it must be decoded and encoded with
        // Int.serializer() at index 2.
        element<Int?>("count", isOptional = true)
        element<String?>("name", isOptional = true)
        element<String?>("company", isOptional = true)
        element<String?>("avatar", isOptional = true)
        element<String?>("pipedrive", isOptional = true)
        element<String?>("image", isOptional = true)
        element<String?>("error", isOptional = true)
    }

    /**
     * Deserializes an object from a [Decoder].
     *
     * This function reads the data from a decoder and constructs an instance of [ClientDetailsDTO].
     *
     * @param decoder The decoder to read from.
     * @return The deserialized [ClientDetailsDTO] object.
     */
    override fun deserialize(decoder: Decoder): ClientDetailsDTO {
        val composite = decoder.beginStructure(descriptor)
        // Every local starts as null, so a field that is absent from the input, or an empty
        // object, produces a DTO whose properties are all null.
        var jcrecordcall: String? = null
        var client_time: String? = null
        var count: Int? = null
        var name: String? = null
        var company: String? = null
        var avatar: String? = null
        var pipedrive: String? = null
        var image: String? = null
        var error: String? = null

        while (true) {
            // Element indexes follow the order the elements were added to the descriptor, so each
            // branch number must stay in step with that order; reordering the descriptor without
            // renumbering here would put values into the wrong variables.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // Passing the current value as the previous one means a key that appears twice
                // keeps the last value read.
                0 -> jcrecordcall = composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), jcrecordcall)
                1 -> client_time = composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), client_time)
                2 -> count = composite.decodeNullableSerializableElement(descriptor, index, Int.serializer(), count)
                3 -> name = composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), name)
                4 -> company = composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), company)
                5 -> avatar = composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), avatar)
                6 -> pipedrive = composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), pipedrive)
                7 -> image = composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), image)
                8 -> error = composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), error)
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // endStructure must follow the loop, after DECODE_DONE, so the decoder can finish the
        // object and check its closing token.
        composite.endStructure(descriptor)

        // The serial names differ from the property names, for example "jcrecordcall" becomes
        // isRecordingEnabled and "name" becomes clientName; this mapping is the only place that
        // links them.
        return ClientDetailsDTO(
            isRecordingEnabled = jcrecordcall,
            clientTime = client_time,
            count = count,
            clientName = name,
            company = company,
            avatarUrl = avatar,
            isPipeDriveIntegrated = pipedrive,
            imgUrl = image,
            error = error
        )
    }

    /**
     * Serializes an object to an [Encoder].
     *
     * This function takes an instance of [ClientDetailsDTO] and writes its non-null
     * properties (or all of them, if the format encodes defaults).
     *
     * @param encoder The encoder to write to.
     * @param value The [ClientDetailsDTO] object to serialize.
     */
    override fun serialize(encoder: Encoder, value: ClientDetailsDTO) {
        // Elements are written in index order 0 to 8, which matches the descriptor; each index
        // passed here must point to the element whose serializer type is given.
        val composite = encoder.beginStructure(descriptor)
        // A null property is skipped unless the format encodes defaults, so with default settings
        // a DTO with every property null is written as an empty object.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.isRecordingEnabled != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.isRecordingEnabled)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.clientTime != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.clientTime)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.count != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.count)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.clientName != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.clientName)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.company != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.company)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.avatarUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.avatarUrl)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.isPipeDriveIntegrated != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.isPipeDriveIntegrated)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.imgUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.imgUrl)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.error != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.error)
        }
        // Every beginStructure needs a matching endStructure, or the output object is left
        // unclosed.
        composite.endStructure(descriptor)
    }
}
