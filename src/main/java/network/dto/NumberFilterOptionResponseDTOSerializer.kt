/*
 * Converts NumberFilterOptionResponseDTO to and from kotlinx.serialization formats using four
 * optional elements: status, data, statusCode and count. The serializer for the list element is
 * taken from NumberFilterOptionResponseDTO.serializers at index 1 and cast to a list of
 * NumberFilterOptionDTO. That happens in childSerializers and in both directions, so slot 1 of
 * that array must hold the list serializer. deserialize collects values as the keys arrive and
 * builds the DTO after endStructure. serialize skips null elements unless the encoder asks for
 * defaults.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor is internal to the serialization library.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NumberFilterOptionResponseDTOSerializer : GeneratedSerializer<NumberFilterOptionResponseDTO> {
    /**
     * Nullable serializers in descriptor index order: string, list, int, int.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            (NumberFilterOptionResponseDTO.serializers[1] as KSerializer<List<NumberFilterOptionDTO>>).nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
        )

    /**
     * Four elements, matching the count argument; each is added as optional, so a missing key
     * raises no error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.NumberFilterOptionResponseDTO", NumberFilterOptionResponseDTOSerializer, 4).apply {
            addElement("status", true)
            addElement("data", true)
            addElement("statusCode", true)
            addElement("count", true)
        }

    override fun deserialize(decoder: Decoder): NumberFilterOptionResponseDTO {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Read once before the loop; only slot 1 is used here.
        val serializers = NumberFilterOptionResponseDTO.serializers
        // Presence mask; an absent key stays null, the DTO's default. E.g. status and count present gives 0b1001 = 9.
        var bitField0 = 0
        var loop = true
        var status: String? = null
        // Held as List<*> while decoding and cast back to the element type only when the DTO is
        // built.
        var data: List<*>? = null
        var statusCode: Int? = null
        var count: Int? = null
        while (loop) {
            // Keys may arrive in any order; an index past 3 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    status = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), status)
                    bitField0 = bitField0 or (1 shl 0)
                }
                1 -> {
                    data = composite.decodeNullableSerializableElement(descriptor, 1, serializers[1] as KSerializer<List<NumberFilterOptionDTO>>, data) as List<*>?
                    bitField0 = bitField0 or (1 shl 1)
                }
                2 -> {
                    // decodeNullableSerializableElement turns an explicit null into null instead
                    // of handing it to Int.serializer().
                    statusCode = composite.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), statusCode)
                    bitField0 = bitField0 or (1 shl 2)
                }
                3 -> {
                    count = composite.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), count)
                    bitField0 = bitField0 or (1 shl 3)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Arguments follow constructor order (status, data, statusCode, count), and the unchecked
        // cast restores the list's element type.
        return NumberFilterOptionResponseDTO(status, data as List<NumberFilterOptionDTO>?, statusCode, count)
    }

    override fun serialize(encoder: Encoder, value: NumberFilterOptionResponseDTO) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.status)
        }
        // A null data is written only when the encoder encodes defaults; an empty list is
        // non-null, so it is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.data != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, NumberFilterOptionResponseDTO.serializers[1] as KSerializer<List<NumberFilterOptionDTO>>, value.data)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.statusCode != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.statusCode)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.count != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.count)
        }
        // Must come after all elements so the encoder can close the object.
        composite.endStructure(descriptor)
    }

}
