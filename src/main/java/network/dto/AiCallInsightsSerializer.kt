/*
 * Reads and writes AICallInsightsDTO by hand through the kotlinx.serialization encoder and decoder
 * API, as three optional nullable elements: a moments list, a nested summary and an integer score.
 * The descriptor fixes element names and indices, childSerializers supplies a serializer per
 * index, and deserialize and serialize walk those same indices, so all four must change together.
 * The nested summary goes to CallSummarySerializer, and the list goes to the serializer held at
 * index 0 of AICallInsightsDTO.serializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AiCallInsightsSerializer : GeneratedSerializer<AICallInsightsDTO> {
    /**
     * The 3 is the element count and must equal the number of addElement calls; passing true marks
     * each element optional, so a missing key leaves its field null instead of failing the decode.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.AICallInsightsResponseDTO.AICallInsightsDTO",
        this,
        3
    ).apply {
        addElement("moments", true)
        addElement("summary", true)
        addElement("aiCallScore", true)
    }

    /**
     * Entry i supplies the descriptor of element i, so this order must match the addElement order;
     * each entry is wrapped in nullable so that an explicit null decodes.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AICallInsightsDTO.serializers[0].nullable,
        CallSummarySerializer.nullable,
        IntSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): AICallInsightsDTO {
        val descriptor2 = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor2)
        val serializerArray = AICallInsightsDTO.serializers
        var flag = true
        // bit set of the fields that were read
        var index = 0
        var momentsList: List<*>? = null
        var callSummary: CallSummaryDTO? = null
        var scoreValue: Int? = null
        // Elements may arrive in any order; the loop ends only when decodeElementIndex returns -1,
        // the done marker, and any index outside 0 to 2 is rejected.
        while (flag) {
            val elementIndex = compositeDecoder.decodeElementIndex(descriptor2)
            when (elementIndex) {
                -1 -> flag = false
                0 -> {
                    // The value read so far is passed back in so the format can merge a repeated
                    // key with it; on the first read it is null.
                    momentsList = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, serializerArray[0], momentsList)
                    index = index or 1
                }
                1 -> {
                    callSummary = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, CallSummarySerializer, callSummary)
                    index = index or 2
                }
                2 -> {
                    scoreValue = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, IntSerializer, scoreValue)
                    index = index or 4
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor2)
        // The list is held as List<*> because the array entry is untyped; on the JVM the cast to
        // List<String>? does not check the elements themselves.
        return AICallInsightsDTO(momentsList as List<String>?, callSummary, scoreValue)
    }

    override fun serialize(encoder: Encoder, value: AICallInsightsDTO) {
        val descriptor2 = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor2)
        // Null is every element's default, so a null field is written only when the format asks
        // for defaults; with Json's default settings, a value holding only aiCallScore = 7 encodes
        // as {"aiCallScore":7}.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || value.moments != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, AICallInsightsDTO.serializers[0], value.moments)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || value.summary != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, CallSummarySerializer, value.summary)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || value.aiCallScore != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, IntSerializer, value.aiCallScore)
        }
        compositeEncoder.endStructure(descriptor2)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
