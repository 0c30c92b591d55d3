/*
 * Converts AICallInsightsResponseDTO to and from a structure of two optional elements, status and
 * data, for any kotlinx.serialization format. The descriptor fixes their indices at 0 and 1.
 * childSerializers, serialize and deserialize all address fields by those indices, so the three
 * must keep one order. The nested data value is handed to AiCallInsightsSerializer in both
 * directions.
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
import network.dto.AICallInsightsDTO as AiCallInsightsDTO
import network.dto.AICallInsightsResponseDTO as AiCallInsightsResponseDTO

@OptIn(InternalSerializationApi::class)
object AICallInsightsResponseSerializer : GeneratedSerializer<AiCallInsightsResponseDTO> {
    /**
     * The element count of 2 must equal the number of addElement calls; isOptional lets input omit
     * either key without a missing-field error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.AICallInsightsResponseDTO", this, 2).apply {
        addElement("status", isOptional = true)
        addElement("data", isOptional = true)
    }

    /**
     * The DTO has no type parameters, so there are no serializers for them.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * One nullable serializer per element, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        AiCallInsightsSerializer.nullable
    )

    override fun serialize(encoder: Encoder, value: AiCallInsightsResponseDTO) {
        val self = value
        val output = encoder.beginStructure(descriptor)
        // Null is the default, so a null status is written only when the encoder asks for
        // defaults; a non-null one is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.status != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), self.status)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.data != null) {
            output.encodeNullableSerializableElement(descriptor, 1, AiCallInsightsSerializer, self.data)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AiCallInsightsResponseDTO {
        val input = decoder.beginStructure(descriptor)
        // one bit per element that was present in the input
        var mask = 0
        var status: String? = null
        var data: AiCallInsightsDTO? = null
        var keepReading = true
        while (keepReading) {
            // Keys may come in any order; -1 means the structure is finished.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> keepReading = false
                0 -> {
                    // The value read so far is passed as the previous value, so a repeated key is
                    // decoded on top of it.
                    status = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), status)
                    mask = mask or 1
                }
                1 -> {
                    data = input.decodeNullableSerializableElement(descriptor, 1, AiCallInsightsSerializer, data)
                    mask = mask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs after the loop so the decoder finishes the object before the DTO is
        // returned.
        input.endStructure(descriptor)
        // For example, status and data both present give mask 1 or 2 = 3; a field never read stays
        // null, the DTO's default.
        return AiCallInsightsResponseDTO(status, data)
    }
}
