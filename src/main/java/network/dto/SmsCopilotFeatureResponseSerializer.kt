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
import network.dto.SmsCopilotFeatureResponseDTO as SMSCopilotFeatureResponseDTO

/**
 * Serializer for SMSCopilotFeatureResponseDTO, the import alias of SmsCopilotFeatureResponseDTO,
 * with a single optional, nullable Boolean element at index 0.
 */
@OptIn(InternalSerializationApi::class)
object SmsCopilotFeatureResponseSerializer : GeneratedSerializer<SMSCopilotFeatureResponseDTO> {
    /**
     * Built once; elementsCount 1 matches the single addElement call, and the serialName does not
     * follow the Kotlin package of the DTO.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.obvezo.justcall.core.network.api.dto.ProductFeaturesResponseDTO.SMSCopilotFeatureResponseDTO",
            generatedSerializer = this,
            elementsCount = 1
        ).apply {
            // The element's key is isSuccess while the DTO property is isEnabled. deserialize and
            // serialize map one to the other, so renaming either side changes what is read or
            // written.
            addElement(
                name = "isSuccess",
                isOptional = true
            )
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer().nullable
        )
    }

    /**
     * Loops until DECODE_DONE (-1), keeping the last value seen for isSuccess; any other index
     * throws UnknownFieldException. Input without the key gives isEnabled = null.
     */
    override fun deserialize(decoder: Decoder): SMSCopilotFeatureResponseDTO {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var decodingComplete = true
        var index = -1
        var isSuccess: Boolean? = null

        while (decodingComplete) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decodingComplete = false
                0 -> {
                    isSuccess =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = Boolean.serializer(),
                            previousValue = isSuccess
                        )
                }

                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // The isSuccess value becomes isEnabled; for example, input with isSuccess false yields
        // isEnabled = false.
        return SMSCopilotFeatureResponseDTO(
            isEnabled = isSuccess
        )
    }

    override fun serialize(encoder: Encoder, value: SMSCopilotFeatureResponseDTO) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // isEnabled is written under the key isSuccess, and only when it is non-null or the format
        // writes defaults. With default Json settings and isEnabled null, an empty structure
        // results.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.isEnabled != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = Boolean.serializer(),
                value = value.isEnabled
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
