/*
 * Hand-written serializer for CallLogJcNumberDetailsDTO's four nullable String fields, built on
 * the library's internal GeneratedSerializer and PluginGeneratedSerialDescriptor, which the
 * file-level suppression lets this code reference. The descriptor fixes each field's name and
 * index. childSerializers supplies the matching element serializers, and serialize and deserialize
 * walk the same indices 0 to 3. These four places must stay in the same order, because a field
 * added to one and not the others misaligns names and values.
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
object CallLogJcNumberDetailsSerializer : GeneratedSerializer<CallLogJcNumberDetailsDTO> {
    /**
     * The serial name is a fixed string rather than this class's own qualified name. The final
     * argument 4 is the element count and must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.CallLogsResponseDTO.CallLogDTO.JcNumberDetailsDTO", this, 4).apply {
        // Each element is registered as optional (true), so a missing key is not an error and the
        // field keeps its null default. The registration order defines indices 0 to 3.
        addElement("friendlyName", true)
        addElement("customName", true)
        addElement("jcNumber", true)
        addElement("countryCode", true)
    }

    /**
     * Entries are positional: the descriptor takes element i's descriptor from entry i, so all
     * four are nullable String serializers to match the fields.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun serialize(encoder: Encoder, value: CallLogJcNumberDetailsDTO) {
        encoder.encodeStructure(descriptor) {
            // Nulls are written only when the format asks for default values.
            if (shouldEncodeElementDefault(descriptor, 0) || value.friendlyName != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.friendlyName)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.customName != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.customName)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.jcNumber != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.jcNumber)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.countryCode != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.countryCode)
            }
        }
    }

    /**
     * Reads keys in whatever order the input gives them, routing each index from
     * decodeElementIndex to its local variable until DECODE_DONE. Any other index throws
     * UnknownFieldException. A key that never appears leaves its variable null, so an empty object
     * yields a DTO with all four fields null, and a repeated key makes the later string replace
     * the earlier one.
     */
    override fun deserialize(decoder: Decoder): CallLogJcNumberDetailsDTO {
        return decoder.decodeStructure(descriptor) {
            var friendlyName: String? = null
            var customName: String? = null
            var jcNumber: String? = null
            var countryCode: String? = null
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> friendlyName = decodeNullableSerializableElement(descriptor, 0, String.serializer(), friendlyName)
                    1 -> customName = decodeNullableSerializableElement(descriptor, 1, String.serializer(), customName)
                    2 -> jcNumber = decodeNullableSerializableElement(descriptor, 2, String.serializer(), jcNumber)
                    3 -> countryCode = decodeNullableSerializableElement(descriptor, 3, String.serializer(), countryCode)
                    else -> throw UnknownFieldException(index)
                }
            }
            CallLogJcNumberDetailsDTO(
                friendlyName = friendlyName,
                customName = customName,
                jcNumber = jcNumber,
                countryCode = countryCode
            )
        }
    }

}
