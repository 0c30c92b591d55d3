/*
 * Converts CallInfo to and from a structured format as four optional nullable elements, two
 * strings and two longs, written under lowercase keys such as callernumber. deserialize loops over
 * whatever elements the decoder reports, keeps each in a local and builds the object after the
 * structure ends. serialize writes only the non-null fields unless the format asks for defaults.
 * Element indices tie the descriptor, childSerializers and both methods together.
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
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object CallInfoSerializer : GeneratedSerializer<CallInfo> {
    /**
     * Four elements, each added as optional: input that lacks recordingurl, for example, still
     * decodes and leaves recordingUrl null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.CallTranscriptionResponseDTO.CallTranscriptionDTO.CallInfoDTO",
        this,
        4
    ).apply {
        addElement("direction", true)
        addElement("callernumber", true)
        addElement("clientnumber", true)
        addElement("recordingurl", true)
    }

    /**
     * Indices 1 and 2 go through LongSerializer, so numbers beyond Int range still fit; entry i
     * describes element i, so the array must follow the addElement order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullableString = StringSerializer.nullable
        val longSerializer = LongSerializer
        return arrayOf(
            nullableString,
            longSerializer.nullable,
            longSerializer.nullable,
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): CallInfo {
        val descriptor2 = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor2)
        var flag = true
        // bit set of the fields that were read
        var index = 0
        var direction: String? = null
        var callerNumber: Long? = null
        var clientNumber: Long? = null
        var recordingUrl: String? = null
        // Runs until decodeElementIndex yields -1; if a key appears twice it is read twice, and
        // the second read receives the first value as its previous value.
        while (flag) {
            val elementIndex = compositeDecoder.decodeElementIndex(descriptor2)
            when (elementIndex) {
                -1 -> flag = false
                0 -> {
                    direction = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer, direction)
                    index = index or 1
                }
                1 -> {
                    callerNumber = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, LongSerializer, callerNumber)
                    index = index or 2
                }
                2 -> {
                    clientNumber = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, LongSerializer, clientNumber)
                    index = index or 4
                }
                3 -> {
                    recordingUrl = compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, StringSerializer, recordingUrl)
                    index = index or 8
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // Must come after the loop, closing the structure that beginStructure opened before the
        // object is built.
        compositeDecoder.endStructure(descriptor2)
        // Named, so each value goes to its field whatever the constructor's order.
        return CallInfo(direction = direction, callerNumber = callerNumber, clientNumber = clientNumber, recordingUrl = recordingUrl)
    }

    override fun serialize(encoder: Encoder, value: CallInfo) {
        val descriptor2 = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor2)
        // With Json defaults, direction "out" and callerNumber 42, all else null, writes
        // {"direction":"out","callernumber":42}; the written keys differ from the Kotlin property
        // names.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || value.direction != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, StringSerializer, value.direction)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || value.callerNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, LongSerializer, value.callerNumber)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || value.clientNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, LongSerializer, value.clientNumber)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 3) || value.recordingUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, StringSerializer, value.recordingUrl)
        }
        compositeEncoder.endStructure(descriptor2)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
