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
import network.dto2.SavedReplyDTO as SavedReplyDto

/**
 * A [KSerializer] implementation for the [SavedReplyListDTO] data class.
 *
 * Both properties are optional and nullable; null properties are only written
 * when the format asks for default values.
 */
public object SavedReplyListDTOSerializer : KSerializer<SavedReplyListDTO> {

    /**
     * The serial descriptor for the [SavedReplyListDTO].
     *
     * It describes how the data class's properties are mapped to serialized fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.obvezo.justcall.core.network.dto.SavedReplyListDTO" // The fully qualified name of the class
    ) {
        // For each property of the data class, we add an optional element to the descriptor.
        element<String?>("status", isOptional = true)
        // The element type is only recorded in the descriptor; the actual serializer for this list
        // comes from serializers()[1] in both directions.
        element<List<SavedReplyDto?>?>("data", isOptional = true)
    }

    /**
     * Deserializes an object from a [Decoder].
     *
     * This function reads the data from a decoder and constructs an instance of [SavedReplyListDTO].
     *
     * @param decoder The decoder to read from.
     * @return The deserialized [SavedReplyListDTO] object.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SavedReplyListDTO {
        val composite = decoder.beginStructure(descriptor)
        // Get the serializers from the companion object
        val serializers = SavedReplyListDTO.typeSerializers
        var status: String? = null
        var data: List<SavedReplyDto?>? = null

        // The labelled break exits the while loop, not just the when branch; without it the loop
        // would never end on DECODE_DONE.
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> status = composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), status)
                // The serializer taken from serializers() at index 1 is not typed as a list, so
                // the result is cast back to the property type; the cast is why UNCHECKED_CAST is
                // suppressed.
                1 -> data = composite.decodeNullableSerializableElement(descriptor, index, serializers[1] as KSerializer<List<SavedReplyDto?>>, data) as List<SavedReplyDto?>?
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // Must run after DECODE_DONE so the decoder can close the structure.
        composite.endStructure(descriptor)

        return SavedReplyListDTO(
            status = status,
            data = data
        )
    }

    /**
     * Serializes an object to an [Encoder].
     *
     * This function takes an instance of [SavedReplyListDTO] and writes its non-null
     * properties (or all of them, if the format encodes defaults).
     *
     * @param encoder The encoder to write to.
     * @param value The [SavedReplyListDTO] object to serialize.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SavedReplyListDTO) {
        val composite = encoder.beginStructure(descriptor)
        // Get the serializers from the companion object
        val serializers = SavedReplyListDTO.typeSerializers

        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.status)
        }
        // As for status, a null list is only written when the format encodes defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.data != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, serializers[1] as KSerializer<List<SavedReplyDto?>>, value.data)
        }

        composite.endStructure(descriptor)
    }
}
