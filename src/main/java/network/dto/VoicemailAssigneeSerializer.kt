/*
 * Hand-written kotlinx serializer for VoicemailAssigneeDTO with four optional elements: firstName
 * and lastName as strings, userId and managerId as longs. The descriptor fixes their indices 0 to
 * 3. Deserialize, serialize and childSerializers all repeat that order, using freshly built
 * nullable serializers instead of a shared array. Decoding accepts elements in any reported order
 * and leaves missing ones null; encoding omits null elements unless the format asks for defaults.
 */
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializer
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
import network.dto.VoicemailAssigneeDTO

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Serializer(forClass = VoicemailAssigneeDTO::class)
object VoicemailAssigneeSerializer : GeneratedSerializer<VoicemailAssigneeDTO> {

    /**
     * Descriptor element order defines indices 0 to 3; the serial name is a fixed string built
     * from two literals, not derived from the class.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.obvezo.justcall.core.network.api.dto" +
            ".VoicemailLogDetailsResponseDTO.VoicemailLogDetailsDTO.VoicemailAssigneeDTO")
        {
            // All four elements are optional, so input may omit any of them and that field stays
            // null.
            element<String?>("firstName", isOptional = true)
            element<String?>("lastName", isOptional = true)
            element<Long?>("userId", isOptional = true)
            element<Long?>("managerId", isOptional = true)
        }

    /**
     * Builds a new array on each call in descriptor order; any change to element order must be
     * mirrored here, in deserialize and in serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Long.serializer().nullable,
        Long.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): VoicemailAssigneeDTO = decoder
        .decodeStructure(descriptor) {
            var firstName: String? = null
            var lastName: String? = null
            var userId: Long? = null
            var managerId: Long? = null
            // Each pass decodes the element the decoder reports until DECODE_DONE ends the loop;
            // any other unexpected index throws SerializationException.
            loop@ while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    0 -> firstName = decodeNullableSerializableElement<String>(
                        descriptor, i, String.serializer().nullable, firstName
                    )
                    1 -> lastName = decodeNullableSerializableElement<String>(
                        descriptor, i, String.serializer().nullable, lastName
                    )
                    // Example: input holding only userId 7 reports just index 2, giving userId 7
                    // and the other three fields null.
                    2 -> userId = decodeNullableSerializableElement<Long>(
                        descriptor, i, Long.serializer().nullable, userId
                    )
                    3 -> managerId = decodeNullableSerializableElement<Long>(
                        descriptor, i, Long.serializer().nullable, managerId
                    )
                    DECODE_DONE -> break@loop
                    else -> throw SerializationException("Unknown index in structure $i")
                }
            }
            VoicemailAssigneeDTO(firstName, lastName, userId, managerId)
        }


    /**
     * Writes elements in index order; each is skipped when null unless shouldEncodeElementDefault
     * returns true for that index.
     */
    override fun serialize(encoder: Encoder, value: VoicemailAssigneeDTO) {
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.firstName != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    String.serializer().nullable,
                    value.firstName
                )
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.lastName != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer().nullable,
                    value.lastName
                )
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.userId != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    2,
                    Long.serializer().nullable,
                    value.userId
                )
            }
            // With defaults requested, a null managerId is written as an explicit null.
            if (shouldEncodeElementDefault(descriptor, 3) || value.managerId != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    3,
                    Long.serializer().nullable,
                    value.managerId
                )
            }
        }
    }
}
