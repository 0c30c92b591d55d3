/*
 * Hand-written kotlinx serializer for ContactDetailsResponseDTO with three optional elements:
 * count, error, and a list of ContactDetailsDTO as data. The descriptor fixes each element's
 * index, and the serializers array holds the matching nullable serializer. Both directions look
 * serializers up by that index. Decoding accepts elements in any order and leaves missing ones
 * null; encoding omits nulls unless defaults are requested.
 */
package network.dto

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.Serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Serializer(forClass = ContactDetailsResponseDTO::class)
object ContactDetailsResponseSerializer : GeneratedSerializer<ContactDetailsResponseDTO> {

    /**
     * Element order here fixes the indices 0, 1 and 2 used by deserialize and serialize; the
     * serial name is a fixed string, not taken from the class.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.obvezo.justcall.core.network.api.dto.ContactDetailsResponseDTO")
        {
            // Optional elements may be absent from input; the decoder then never reports that
            // index and the matching local stays null.
            element<Int?>("count", isOptional = true)
            element<String?>("error", isOptional = true)
            element<List<ContactDetailsDTO>?>("data", isOptional = true)
        }

    /**
     * Serializers sit at the same index as their descriptor element; reordering one list without
     * the other makes the casts below pick the wrong serializer.
     */
    private val serializers: Array<KSerializer<*>> = arrayOf(
        Int.serializer().nullable,
        String.serializer().nullable,
        ListSerializer(ContactDetailsDTO.serializer()).nullable
    )

    /**
     * Returns a copy so callers can't replace entries in the shared array.
     */
    override fun childSerializers(): Array<KSerializer<*>> = serializers.copyOf()

    override fun deserialize(decoder: Decoder): ContactDetailsResponseDTO = decoder
        .decodeStructure(descriptor) {
            var count: Int? = null
            var error: String? = null
            var data: List<ContactDetailsDTO>? = null
            loop@ while (true) {
                // Decodes whichever index the decoder reports, so input order doesn't matter; any
                // index other than 0 to 2 or DECODE_DONE throws SerializationException.
                when (val i = decodeElementIndex(descriptor)) {
                    0 -> count = decodeNullableSerializableElement<Int>(
                        descriptor, i, serializers[i] as DeserializationStrategy<Int>, count
                    )
                    1 -> error = decodeNullableSerializableElement<String>(
                        descriptor, i, serializers[i] as DeserializationStrategy<String?>, error
                    )
                    2 -> data = decodeNullableSerializableElement<List<ContactDetailsDTO>>(
                        descriptor,
                        i,
                        serializers[i] as DeserializationStrategy<List<ContactDetailsDTO>>,
                        data
                    )
                    DECODE_DONE -> break@loop
                    else -> throw SerializationException("Unknown index in structure $i")
                }
            }
            // An input with no fields decodes to all-null count, error and data.
            ContactDetailsResponseDTO(count, error, data)
        }

    /**
     * Writes elements in index order; each is skipped when null unless shouldEncodeElementDefault
     * returns true for that index.
     */
    override fun serialize(encoder: Encoder, value: ContactDetailsResponseDTO) {
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.count != null) {
                encodeNullableSerializableElement(
                    descriptor, 0, serializers[0] as SerializationStrategy<Int?>, value.count
                )
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.error != null) {
                encodeNullableSerializableElement(
                    descriptor, 1, serializers[1] as SerializationStrategy<String?>, value.error
                )
            }
            // With defaults requested, a null data list is written as an explicit null.
            if (shouldEncodeElementDefault(descriptor, 2) || value.data != null) {
                encodeNullableSerializableElement(
                    descriptor, 2, serializers[2] as SerializationStrategy<List<ContactDetailsDTO>?>,
                    value.data
                )
            }
        }
    }
}
