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
import network.dto.SubheadingDTO as SubheadingDTO2

/**
 * Serializer object named SubheadingDTO for SubheadingDTO2: three nullable strings and a nullable
 * Int, keyed by snake_case names.
 */
object SubheadingDTOSerializer : GeneratedSerializer<SubheadingDTO2> {
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
        )

    /**
     * Element indices 0 to 3 follow this order; childSerializers, the decode branches and the
     * encode calls all rely on it. Each element is optional, so absent keys leave their value
     * null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.CallDispositionsResponseDTO.CallDispositionGroupDTO.SubheadingDTO", SubheadingDTOSerializer, 4).apply {
            addElement("sub_id", true)
            addElement("sub_code", true)
            addElement("pd_key_string", true)
            addElement("selected", true)
        }

    override fun deserialize(decoder: Decoder): SubheadingDTO2 {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Four bits, one per element, set whenever the key was seen. E.g. sub_id and selected
        // present gives 0b1001 = 9.
        var bitField0 = 0
        var loop = true
        var subId: String? = null
        var subCode: String? = null
        var pdKeyString: String? = null
        var selected: Int? = null
        while (loop) {
            // Indices outside 0 to 3 throw UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    subId = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), subId)
                    bitField0 = bitField0 or (1 shl 0)
                }
                1 -> {
                    subCode = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), subCode)
                    bitField0 = bitField0 or (1 shl 1)
                }
                2 -> {
                    pdKeyString = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), pdKeyString)
                    bitField0 = bitField0 or (1 shl 2)
                }
                3 -> {
                    selected = composite.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), selected)
                    bitField0 = bitField0 or (1 shl 3)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The fields in element order; an absent key stays null, the DTO's default.
        return SubheadingDTO2(subId, subCode, pdKeyString, selected)
    }

    override fun serialize(encoder: Encoder, value: SubheadingDTO2) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Each null field is dropped from output unless the format encodes defaults; a non-null
        // field is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.subId != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.subId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.subCode != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.subCode)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.pdKeyString != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.pdKeyString)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.selected != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.selected)
        }
        composite.endStructure(descriptor)
    }

}
