/*
 * Converts UpdateBlockStatusResponseDTO to and from kotlinx.serialization formats through a
 * descriptor with two optional string elements, status at index 0 and message at index 1.
 * deserialize loops over the indices the decoder reports and keeps the last value for each. After
 * closing the structure, it builds the DTO from both values. serialize writes each element only if
 * it is non-null or the encoder is set to encode defaults.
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

object UpdateBlockStatusResponseDTOSerializer : GeneratedSerializer<UpdateBlockStatusResponseDTO> {
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
        )

    /**
     * The count of 2 must match the two addElement calls; the optional flag lets either key be
     * missing, leaving null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.UpdateBlockStatusResponseDTO", UpdateBlockStatusResponseDTOSerializer, 2).apply {
            addElement("status", true)
            addElement("message", true)
        }

    override fun deserialize(decoder: Decoder): UpdateBlockStatusResponseDTO {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit 0 marks status as seen and bit 1 marks message; both present gives 0b11 = 3.
        var bitField0 = 0
        var loop = true
        var status: String? = null
        var message: String? = null
        while (loop) {
            // Returns DECODE_DONE once the object ends; any index other than 0 or 1 throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    status = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), status)
                    bitField0 = bitField0 or (1 shl 0)
                }
                1 -> {
                    message = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), message)
                    bitField0 = bitField0 or (1 shl 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // A response carrying only status yields message = null.
        return UpdateBlockStatusResponseDTO(status, message)
    }

    override fun serialize(encoder: Encoder, value: UpdateBlockStatusResponseDTO) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // When defaults are not encoded, a DTO with both fields null is written as an empty
        // structure.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.status)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.message)
        }
        composite.endStructure(descriptor)
    }

}
