// UnknownFieldException and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for UpdateContactResponseDTO with two optional, nullable String elements, status at
 * index 0 and message at index 1. The descriptor, childSerializers, deserialize and serialize all
 * rely on those indices.
 */
@OptIn(InternalSerializationApi::class)
object UpdateContactResponseSerializer : GeneratedSerializer<UpdateContactResponseDTO> {
    /**
     * elementsCount 2 must equal the number of addElement calls, and the order of the calls fixes
     * the indices.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.obvezo.justcall.core.network.api.dto.UpdateContactResponseDTO",
            generatedSerializer = this,
            elementsCount = 2
        ).apply {
            addElement(
                name = "status",
                isOptional = true
            )
            addElement(
                name = "message",
                isOptional = true
            )
        }

    /**
     * Serializers in index order; the descriptor takes its element descriptors from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    /**
     * Reads reported elements into locals until DECODE_DONE, then builds the DTO. Example: input
     * with only status gives message = null.
     */
    override fun deserialize(decoder: Decoder): UpdateContactResponseDTO {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var decodingComplete = true
        var index = -1
        var status: String? = null
        var message: String? = null

        while (decodingComplete) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            // -1 ends the loop, and 0 and 1 decode the two strings, with a repeated key replacing
            // the earlier value. Any other index throws UnknownFieldException before endStructure.
            when (index) {
                -1 -> decodingComplete = false
                0 -> {
                    status = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = String.serializer(),
                        previousValue = status
                    )
                }

                1 -> {
                    message = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = String.serializer(),
                        previousValue = message
                    )
                }

                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Missing keys and explicit nulls both give null.
        return UpdateContactResponseDTO(
            status = status,
            message = message
        )
    }

    /**
     * Writes status then message, each only when non-null or when the format writes defaults; with
     * default Json settings and both null, an empty structure is written.
     */
    override fun serialize(encoder: Encoder, value: UpdateContactResponseDTO) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // shouldEncodeElementDefault reflects the format's defaults setting, such as
        // encodeDefaults in Json; null is treated as the default here.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer(),
                value = value.status
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = String.serializer(),
                value = value.message
            )
        }
        // Closes the structure after both checks, whether or not either field was written.
        compositeEncoder.endStructure(descriptor)
    }
}
