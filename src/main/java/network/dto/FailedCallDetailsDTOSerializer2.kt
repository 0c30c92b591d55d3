/*
 * Encodes and decodes FailedCallDetailsDto as an object with four optional elements: failed,
 * callId, errorCode and description. The descriptor fixes their indexes 0 to 3, and
 * childSerializers, the branches of deserialize and the calls in serialize all rely on that same
 * order. deserialize collects elements in whatever order the decoder yields them until it reports
 * the end, then builds the DTO. serialize writes each non-null field, and also writes null fields
 * when the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.dto.FailedCallDetailsDto as FailedCallDetails

object FailedCallDetailsDTOSerializer2 : GeneratedSerializer<FailedCallDetails> {
    /**
     * The count 4 must match the number of addElement calls below, and isOptional = true lets any
     * key be missing from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.CallLogDetailsResponseDTO.CallLogDetailsDTO.FailedCallDetailsDTO",
        this, 4
    ).apply {
        // Call order sets each element's index, so moving a line here shifts which branch of
        // deserialize and which encode call handles that key.
        addElement("failed", isOptional = true)
        addElement("callId", isOptional = true)
        addElement("errorCode", isOptional = true)
        addElement("description", isOptional = true)
    }

    /**
     * Each position pairs with the descriptor index, so index 2 reads errorCode as a 32-bit Int
     * and index 1 reads callId as a Long.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer.nullable,
        LongSerializer.nullable,
        IntSerializer.nullable,
        StringSerializer.nullable
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): FailedCallDetails {
        val d = descriptor
        val c = decoder.beginStructure(d)

        // Bit i is set when element i is read; for example callId and description give 0b1010 =
        // 10.
        var b = 0
        var failedRaw: Boolean? = null
        var callIdRaw: Long? = null
        var errorCodeRaw: Int? = null
        var descriptionRaw: String? = null

        var loop = true
        while (loop) {
            // The decoder returns -1 once the object is finished, and any index outside 0 to 3 is
            // rejected with UnknownFieldException.
            when (val idx = c.decodeElementIndex(d)) {
                -1 -> loop = false
                0 -> {
                    // The non-null BooleanSerializer is passed because the nullable decode call
                    // handles an explicit null itself, and the current value is passed as the
                    // previous one.
                    failedRaw = c.decodeNullableSerializableElement(d, idx, BooleanSerializer, failedRaw)
                    b = b or (1 shl idx)
                }
                1 -> {
                    callIdRaw = c.decodeNullableSerializableElement(d, idx, LongSerializer, callIdRaw)
                    b = b or (1 shl idx)
                }
                2 -> {
                    errorCodeRaw = c.decodeNullableSerializableElement(d, idx, IntSerializer, errorCodeRaw)
                    b = b or (1 shl idx)
                }
                3 -> {
                    descriptionRaw = c.decodeNullableSerializableElement(d, idx, StringSerializer, descriptionRaw)
                    b = b or (1 shl idx)
                }
                else -> throw UnknownFieldException(idx)
            }
        }

        // endStructure must come after the loop so the decoder closes the object it opened in
        // beginStructure.
        c.endStructure(d)
        // Arguments go in constructor order, and any key that was never seen stays null.
        return FailedCallDetails(failedRaw, callIdRaw, errorCodeRaw, descriptionRaw)
    }

    override fun serialize(encoder: Encoder, value: FailedCallDetails) {
        val d = descriptor
        val c = encoder.beginStructure(d)

        val failed = value.failed
        // With defaults off, a null failed writes no key at all; with defaults on, it is written
        // as an explicit null.
        if (c.shouldEncodeElementDefault(d, 0) || failed != null) {
            c.encodeNullableSerializableElement(d, 0, BooleanSerializer, failed)
        }
        val callId = value.callId
        if (c.shouldEncodeElementDefault(d, 1) || callId != null) {
            c.encodeNullableSerializableElement(d, 1, LongSerializer, callId)
        }
        val errorCode = value.errorCode
        if (c.shouldEncodeElementDefault(d, 2) || errorCode != null) {
            c.encodeNullableSerializableElement(d, 2, IntSerializer, errorCode)
        }
        val description = value.description
        if (c.shouldEncodeElementDefault(d, 3) || description != null) {
            c.encodeNullableSerializableElement(d, 3, StringSerializer, description)
        }
        c.endStructure(d)
    }
}
