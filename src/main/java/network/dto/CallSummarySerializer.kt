/*
 * Serializes CallSummaryDTO as six optional nullable elements, four strings and two ints, and is
 * the serializer AiCallInsightsSerializer uses for its nested summary. Some written keys differ
 * from the Kotlin names, for example unique_id for uniqueId and compressionratio for
 * compressionRatio. deserialize collects elements in whatever order the decoder yields them and
 * builds the DTO after endStructure. serialize emits them in index order and skips nulls unless
 * the format encodes defaults.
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
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object CallSummarySerializer : GeneratedSerializer<CallSummaryDTO> {
    /**
     * The count 6 must match the six addElement calls; because each element is optional, an absent
     * key simply leaves its field null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.AICallInsightsResponseDTO.AICallInsightsDTO.CallSummaryDTO",
        this,
        6
    ).apply {
        addElement("text", true)
        addElement("compressionratio", true)
        addElement("unique_id", true)
        addElement("datetime", true)
        addElement("callSummaryAI", true)
        addElement("actionItemsAI", true)
    }

    /**
     * Order is text, compressionratio, unique_id, datetime, callSummaryAI, actionItemsAI, the same
     * as the element indices; indices 1 and 3 use IntSerializer, so those values are read as
     * numbers, and Json rejects one outside Int range.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullableString = StringSerializer.nullable
        val nullableInt = IntSerializer.nullable
        val stringSerializer = StringSerializer
        return arrayOf(
            nullableString,
            nullableInt,
            stringSerializer.nullable,
            nullableInt,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): CallSummaryDTO {
        val descriptor2 = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor2)
        var flag = true
        // bit set of the fields that were read
        var index = 0
        var text: String? = null
        var compressionRatio: Int? = null
        var uniqueId: String? = null
        var dateTime: Int? = null
        var callSummaryAI: String? = null
        var actionItemsAI: String? = null
        // Reads until -1; an index above 5 ends in UnknownFieldException rather than being
        // skipped.
        while (flag) {
            val elementIndex = compositeDecoder.decodeElementIndex(descriptor2)
            when (elementIndex) {
                -1 -> flag = false
                0 -> {
                    text = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer, text)
                    index = index or 1
                }
                1 -> {
                    compressionRatio = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, IntSerializer, compressionRatio)
                    index = index or 2
                }
                2 -> {
                    uniqueId = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer, uniqueId)
                    index = index or 4
                }
                3 -> {
                    dateTime = compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, IntSerializer, dateTime)
                    index = index or 8
                }
                4 -> {
                    callSummaryAI = compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, StringSerializer, callSummaryAI)
                    index = index or 16
                }
                5 -> {
                    actionItemsAI = compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, StringSerializer, actionItemsAI)
                    index = index or 32
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor2)
        // Arguments are positional in element order, so reordering the DTO's constructor
        // parameters would still compile yet swap same-typed fields such as the four strings.
        return CallSummaryDTO(text, compressionRatio, uniqueId, dateTime, callSummaryAI, actionItemsAI)
    }

    override fun serialize(encoder: Encoder, value: CallSummaryDTO) {
        val descriptor2 = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor2)
        // There are six independent checks, one per element; with Json defaults and only text =
        // "hi" and compressionRatio = 3 set, the output is {"text":"hi","compressionratio":3}.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || value.text != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, StringSerializer, value.text)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || value.compressionRatio != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, IntSerializer, value.compressionRatio)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || value.uniqueId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, StringSerializer, value.uniqueId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 3) || value.datetime != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, IntSerializer, value.datetime)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 4) || value.callSummaryAI != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 4, StringSerializer, value.callSummaryAI)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 5) || value.actionItemsAI != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 5, StringSerializer, value.actionItemsAI)
        }
        // Closes the structure only after all six optional writes, whichever of them ran.
        compositeEncoder.endStructure(descriptor2)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
