/*
 * Converts CallLogsResponseDTO, imported here under the alias CallLogsResponse, to and from
 * kotlinx.serialization formats. It has two optional, nullable elements: a success flag, and a
 * list of call logs stored under the key response. The list's serializer comes from the DTO's own
 * childSerializers at index 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.dto.CallLogsResponseDTO as CallLogsResponse

object CallLogsResponseDTOSerializer : GeneratedSerializer<CallLogsResponse> {
    /**
     * Both elements are optional, so an input with neither key still decodes and yields two nulls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.CallLogsResponseDTO", this, 2).apply {
        addElement("success", true)
        addElement("response", true)
    }

    /**
     * Index order matches the descriptor; the list serializer is cast without a type check from
     * the DTO's companion entry 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer.nullable, (CallLogsResponse.childSerializers[1] as KSerializer<List<CallLogDTO>>).nullable)

    override fun deserialize(decoder: Decoder): CallLogsResponse {
        val descriptor_ = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = CallLogsResponse.childSerializers
        var success: Boolean? = null
        var response: List<CallLogDTO>? = null
        var reading = true
        while (reading) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor_)
            // An index of -1 ends the loop, 0 is success, 1 is response, and any other index
            // throws UnknownFieldException.
            if (decodeElementIndex == -1) {
                reading = false
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    throw UnknownFieldException(decodeElementIndex)
                }
                response = compositeDecoder.decodeNullableSerializableElement(descriptor_, 1, serializers[1] as KSerializer<List<CallLogDTO>>, response)
            } else {
                success = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, success)
            }
        }
        compositeDecoder.endStructure(descriptor_)
        // Positional arguments: success first, then the decoded response list.
        return CallLogsResponse(success, response)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: CallLogsResponse) {
        val descriptor_ = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // As with the list, success is skipped when null unless the encoder writes defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 0) || value.success != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 0, BooleanSerializer, value.success)
        }
        // The property named data is written under the key response, the name fixed by the
        // descriptor's element 1.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 1) || value.data != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 1, CallLogsResponse.childSerializers[1] as KSerializer<List<CallLogDTO>>, value.data)
        }
        compositeEncoder.endStructure(descriptor_)
    }
}
