/*
 * Converts CallLogDetailsResponseDTO, an envelope of a nullable success flag and a nullable call
 * log details object, to and from kotlinx.serialization formats. Both elements are optional.
 * Decoding builds the envelope from whatever keys appear, leaving absent ones null, and hands the
 * nested object to CallLogDetailsDTOSerializer. Encoding writes the same two elements, omitting
 * nulls unless defaults are requested. The element order in the descriptor, in childSerializers
 * and in the index branches must agree.
 */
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
import network.dto.CallLogDetailsDTO as CallLogDetailsDto

@OptIn(InternalSerializationApi::class)
object CallLogDetailsResponseDTOSerializer : GeneratedSerializer<CallLogDetailsResponseDTO> {
    override val descriptor: SerialDescriptor = run {
        // Two optional elements; their names are the keys read and written, so element 1 appears
        // as response even though serialize takes its value from the DTO's data property.
        val serialDesc = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.CallLogDetailsResponseDTO", this, 2)
        serialDesc.addElement("success", true)
        serialDesc.addElement("response", true)
        serialDesc
    }

    /**
     * Entry 1 wraps the nested details serializer in nullable, matching an element that may be
     * absent or explicitly null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            Boolean.serializer().nullable,
            CallLogDetailsDTOSerializer.nullable
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun deserialize(decoder: Decoder): CallLogDetailsResponseDTO {
        val descriptor = this.descriptor
        var seenFields = 0
        val structEncoder = decoder.beginStructure(descriptor)
        var success: Boolean? = null
        var response: CallLogDetailsDto? = null
        var loop = true
        while (loop) {
            val index = structEncoder.decodeElementIndex(descriptor)
            if (index == -1) {
                loop = false
                continue
            } else {
                when (index) {
                    0 -> {
                        success = structEncoder.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), success)
                        seenFields = seenFields or 1
                        continue
                    }
                    1 -> {
                        // The nested object is decoded by CallLogDetailsDTOSerializer, with the
                        // current value passed in as the previous one.
                        response = structEncoder.decodeNullableSerializableElement(descriptor, 1, CallLogDetailsDTOSerializer, response)
                        seenFields = seenFields or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        structEncoder.endStructure(descriptor)
        // Positional arguments: success first, then the nested details; either is null when its
        // key was missing.
        return CallLogDetailsResponseDTO(success, response)
    }

    override fun serialize(encoder: Encoder, value: CallLogDetailsResponseDTO) {
        val serialDesc = descriptor
        val structEncoder = encoder.beginStructure(serialDesc)
        if ((if (structEncoder.shouldEncodeElementDefault(serialDesc, 0)) true else value.success != null)) {
            structEncoder.encodeNullableSerializableElement(serialDesc, 0, Boolean.serializer(), value.success)
        }
        // The nested details are read from value.data but written under element 1, the response
        // key that deserialize reads back into the constructor's second argument.
        if ((if (structEncoder.shouldEncodeElementDefault(serialDesc, 1)) true else value.data != null)) {
            structEncoder.encodeNullableSerializableElement(serialDesc, 1, CallLogDetailsDTOSerializer, value.data)
        }
        structEncoder.endStructure(serialDesc)
    }
}
