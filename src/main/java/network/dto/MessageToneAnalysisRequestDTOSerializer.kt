/*
 * Converts MessageToneAnalysisRequestDTO to and from kotlinx.serialization formats. It has three
 * elements: two required strings, hash and msgBody, and an optional Int, doTones. Decoding records
 * which elements arrived in a bit mask and uses that mask both to reject input missing a required
 * string and to choose between the two-argument and three-argument constructors. Encoding always
 * writes both strings, and writes doTones only when it differs from 1 or when defaults are
 * requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object MessageToneAnalysisRequestDTOSerializer : GeneratedSerializer<MessageToneAnalysisRequestDTO> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.MessageToneAnalysisRequestDTO", this, 3).apply {
        // false marks hash and msgBody as required; doTones alone is optional.
        addElement("hash", false)
        addElement("msgBody", false)
        addElement("doTones", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The slots are filled out of order, but all three are set before requireNoNulls, which
        // would throw on any slot left null.
        val serializers = arrayOfNulls<KSerializer<*>>(3)
        serializers[1] = StringSerializer
        serializers[0] = StringSerializer
        serializers[2] = IntSerializer
        return serializers.requireNoNulls()
    }

    override fun deserialize(decoder: Decoder): MessageToneAnalysisRequestDTO {
        val descriptor_ = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var hash: String? = null
        // hash is still null at this point, so both strings start null.
        var msgBody = hash
        // Bit mask of the elements present in the input
        var seen = 0
        // Stays 0 when doTones is absent; the seen mask then gives the DTO's default instead.
        var doTones = 0
        var reading = true
        while (reading) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor_)
            if (decodeElementIndex == -1) {
                reading = false
            } else if (decodeElementIndex == 0) {
                hash = compositeDecoder.decodeStringElement(descriptor_, 0)
                // The bits are 1 for hash, 2 for msgBody and 4 for doTones; a repeated key just
                // sets the same bit again.
                seen = seen or 1
            } else if (decodeElementIndex == 1) {
                msgBody = compositeDecoder.decodeStringElement(descriptor_, 1)
                seen = seen or 2
            } else if (decodeElementIndex != 2) {
                throw UnknownFieldException(decodeElementIndex)
            } else {
                doTones = compositeDecoder.decodeIntElement(descriptor_, 2)
                seen = seen or 4
            }
        }
        compositeDecoder.endStructure(descriptor_)
        // hash and msgBody are required, as the generated constructor checked; an absent doTones
        // takes the DTO's default.
        if ((seen and 3) != 3) kotlinx.serialization.internal.throwMissingFieldException(seen, 3, descriptor_)
        // Example: an input with all three keys gives seen = 7, so bit 4 is set and the decoded
        // doTones is passed on. With only the two strings, seen = 3 and the two-argument
        // constructor is used.
        return if ((seen and 4) == 0) MessageToneAnalysisRequestDTO(hash!!, msgBody!!) else MessageToneAnalysisRequestDTO(hash!!, msgBody!!, doTones)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: MessageToneAnalysisRequestDTO) {
        val descriptor_ = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor_, 0, value.hash)
        // The msgBody key carries the property originalMessage.
        compositeEncoder.encodeStringElement(descriptor_, 1, value.originalMessage)
        // With defaults off, a doTones of 1 is left out of the output, while any other value, such
        // as 0, is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 2) || value.doTones != 1) {
            compositeEncoder.encodeIntElement(descriptor_, 2, value.doTones)
        }
        compositeEncoder.endStructure(descriptor_)
    }
}
