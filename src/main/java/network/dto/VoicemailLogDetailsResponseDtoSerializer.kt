/*
 * Encodes and decodes VoicemailLogDetailsResponseDTO as two elements: a nullable Boolean under
 * success and a nullable nested details object under response. The nested object is handled by
 * VoicemailLogDetailsDtoSerializer, imported under an alias. Element indices 0 and 1 come from
 * addElement order and tie childSerializers, deserialize and serialize together. The key response
 * maps to the data property when encoding and to the second constructor argument when decoding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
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
import network.dto.VoicemailLogDetailsDtoSerializer as VoicemailLogDetailsDTOSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VoicemailLogDetailsResponseDtoSerializer : GeneratedSerializer<VoicemailLogDetailsResponseDTO> {
    /**
     * Both elements are optional, so either key may be absent and its field stays null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.VoicemailLogDetailsResponseDTO", this, 2).apply {
        addElement("success", true)
        addElement("response", true)
    }

    /**
     * The nested element reuses the aliased details serializer, made nullable, at index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val booleanSerial = Boolean.serializer()
        return arrayOf<KSerializer<*>>(
            booleanSerial.nullable,
            VoicemailLogDetailsDTOSerializer.nullable
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): VoicemailLogDetailsResponseDTO {
        val descriptor = this.descriptor
        val local = decoder.beginStructure(descriptor)
        var success: Boolean? = null
        var seenMask = 0
        var complete = false
        // Stays null if the response key is absent or explicitly null.
        var response: VoicemailLogDetailsDTO? = null
        while (!complete) {
            when (val result = local.decodeElementIndex(descriptor)) {
                -1 -> complete = true
                0 -> {
                    success = local.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), success)
                    seenMask = seenMask or 1
                }
                1 -> {
                    response = local.decodeNullableSerializableElement(descriptor, 1, VoicemailLogDetailsDTOSerializer, response)
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(result)
            }
        }
        local.endStructure(descriptor)
        // Positional: success first, then the nested details, matching indices 0 and 1.
        return VoicemailLogDetailsResponseDTO(success, response)
    }

    override fun serialize(encoder: Encoder, value: VoicemailLogDetailsResponseDTO) {
        val obj: VoicemailLogDetailsResponseDTO = value
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || obj.success != null) {
            output.encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), obj.success)
        }
        // Nested details go out under the key response although the property is data. A null data
        // is left out unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 1) || obj.data != null) {
            output.encodeNullableSerializableElement(descriptor, 1, VoicemailLogDetailsDTOSerializer, obj.data)
        }
        output.endStructure(descriptor)
    }
}
