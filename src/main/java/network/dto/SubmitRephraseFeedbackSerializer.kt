/*
 * Reads and writes the SubmitRephraseMessageFeedbackResponseDTO type, imported under the alias
 * SubmitRephraseFeedbackDto, as two optional nullable strings, status and message. deserialize
 * gathers whichever of the two the decoder reports and builds the DTO after closing the structure.
 * serialize writes each non-null one, and writes null ones only when the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import network.dto.SubmitRephraseMessageFeedbackResponseDTO as SubmitRephraseFeedbackDto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object SubmitRephraseFeedbackSerializer : GeneratedSerializer<SubmitRephraseFeedbackDto> {
    /**
     * Two elements, both optional, so an empty object decodes to a DTO with status and message
     * both null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.SubmitRephraseMessageFeedbackResponseDTO",
        this,
        2
    ).apply {
        addElement("status", true)
        addElement("message", true)
    }

    /**
     * The same serializer instance sits at both indices, matching the two string elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullableString = StringSerializer.nullable
        return arrayOf(nullableString, nullableString)
    }

    override fun deserialize(decoder: Decoder): SubmitRephraseFeedbackDto {
        val descriptor2 = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor2)
        var flag = true
        // bit set of the fields that were read
        var index = 0
        var status: String? = null
        var message: String? = null
        // Loops until -1; an index other than 0 or 1 raises UnknownFieldException.
        while (flag) {
            val elementIndex = compositeDecoder.decodeElementIndex(descriptor2)
            when (elementIndex) {
                -1 -> flag = false
                0 -> {
                    status = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer, status)
                    index = index or 1
                }
                1 -> {
                    message = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer, message)
                    index = index or 2
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor2)
        // Positional: status goes first and message second, following element order.
        return SubmitRephraseFeedbackDto(status, message)
    }

    override fun serialize(encoder: Encoder, value: SubmitRephraseFeedbackDto) {
        val descriptor2 = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor2)
        // With Json defaults, status "ok" and a null message write {"status":"ok"}.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || value.status != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, StringSerializer, value.status)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || value.message != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, StringSerializer, value.message)
        }
        compositeEncoder.endStructure(descriptor2)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
