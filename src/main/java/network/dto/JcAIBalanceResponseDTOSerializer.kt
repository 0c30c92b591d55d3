/*
 * Encodes and decodes JcAIBalanceResponseDTO as an object with three optional elements: status,
 * data and message. The descriptor fixes their indexes 0 to 2, and childSerializers, deserialize
 * and serialize all follow that order. The nested data element is handed to JcAIBalanceSerializer
 * in both directions. Decoding reads keys in any order until the decoder reports the end. Encoding
 * skips null fields unless the format asks for defaults.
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
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object JcAIBalanceResponseDTOSerializer : GeneratedSerializer<JcAIBalanceResponseDTO> {
    /**
     * The count 3 must match the addElement calls, and every element is optional, so an empty
     * object decodes to a DTO with all three fields null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.JcAIBalanceResponseDTO",
        this, 3
    ).apply {
        // Element order here sets the indexes that the when branches and encode calls use.
        addElement("status", isOptional = true)
        addElement("data", isOptional = true)
        addElement("message", isOptional = true)
    }

    /**
     * Position 1 wraps JcAIBalanceSerializer as nullable, so a null data value is allowed next to
     * the two nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        JcAIBalanceSerializer.nullable,
        StringSerializer.nullable
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): JcAIBalanceResponseDTO {
        val d = descriptor
        val c = decoder.beginStructure(d)

        // Bit i marks element i as read. For example, status and message give 0b101 = 5. An absent
        // element stays null, the DTO's default.
        var b = 0
        var statusRaw: String? = null
        var dataRaw: JcAIBalanceDTO? = null
        var messageRaw: String? = null

        var loop = true
        while (loop) {
            // -1 ends the loop when the object is finished, and any index past 2 throws
            // UnknownFieldException.
            when (val idx = c.decodeElementIndex(d)) {
                -1 -> loop = false
                0 -> {
                    statusRaw = c.decodeNullableSerializableElement(d, idx, StringSerializer, statusRaw)
                    b = b or (1 shl idx)
                }
                1 -> {
                    // The nested object is decoded wholly by JcAIBalanceSerializer, and an
                    // explicit null leaves dataRaw null.
                    dataRaw = c.decodeNullableSerializableElement(d, idx, JcAIBalanceSerializer, dataRaw)
                    b = b or (1 shl idx)
                }
                2 -> {
                    messageRaw = c.decodeNullableSerializableElement(d, idx, StringSerializer, messageRaw)
                    b = b or (1 shl idx)
                }
                else -> throw UnknownFieldException(idx)
            }
        }

        // Closing the structure only after the loop keeps the decoder positioned past this object
        // for the caller.
        c.endStructure(d)
        // Arguments follow constructor order: status, data, message.
        return JcAIBalanceResponseDTO(statusRaw, dataRaw, messageRaw)
    }

    override fun serialize(encoder: Encoder, value: JcAIBalanceResponseDTO) {
        val d = descriptor
        val c = encoder.beginStructure(d)

        val status = value.status
        // For example, a value with only message set writes just the message key unless defaults
        // are being encoded.
        if (c.shouldEncodeElementDefault(d, 0) || status != null) {
            c.encodeNullableSerializableElement(d, 0, StringSerializer, status)
        }
        val data = value.data
        if (c.shouldEncodeElementDefault(d, 1) || data != null) {
            // The nested data is written through the same JcAIBalanceSerializer that reads it.
            c.encodeNullableSerializableElement(d, 1, JcAIBalanceSerializer, data)
        }
        val message = value.message
        if (c.shouldEncodeElementDefault(d, 2) || message != null) {
            c.encodeNullableSerializableElement(d, 2, StringSerializer, message)
        }
        c.endStructure(d)
    }
}
