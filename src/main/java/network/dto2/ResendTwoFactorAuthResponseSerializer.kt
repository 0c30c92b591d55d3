/*
 * Converts SmsResponse to and from a structured format with three optional keys. Status and
 * error_code are strings, and data is a nested object handled by the serializer of
 * ResendTwoFactorAuthDataDTO, imported here as SmsResponseData. Descriptor indices,
 * childSerializers order and the when branches in deserialize and serialize line up one to one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.dto2.ResendTwoFactorAuthDataDTO as SmsResponseData

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ResendTwoFactorAuthResponseSerializer : GeneratedSerializer<SmsResponse> {
    /**
     * All three keys are optional, so absent keys leave their fields null; the element count 3
     * must match the addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.dto.ResendTwoFactorAuthResponseDTO", this, 3).apply {
            addElement("status", true)
            addElement("error_code", true)
            addElement("data", true)
        }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable, String.serializer().nullable, SmsResponseData.serializer().nullable)
    }

    /**
     * Loops until DECODE_DONE, so keys may arrive in any order; input {"status":"ok"} yields
     * SmsResponse("ok", null, null).
     */
    override fun deserialize(decoder: Decoder): SmsResponse {
        val desc = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(desc)
        var index: Int
        var status: String? = null
        var errorCode: String? = null
        var data: SmsResponseData? = null
        do {
            index = compositeDecoder.decodeElementIndex(desc)
            when (index) {
                // Any index other than 0, 1, 2 or DECODE_DONE falls to the else branch and throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                0 -> status = compositeDecoder.decodeNullableSerializableElement<String>(desc, 0, String.serializer(), status)
                1 -> errorCode = compositeDecoder.decodeNullableSerializableElement<String>(desc, 1, String.serializer(), errorCode)
                // The nested data object is decoded by its own serializer, with the current value
                // passed as the previous one when the key repeats.
                2 -> data = compositeDecoder.decodeNullableSerializableElement<SmsResponseData>(desc, 2, SmsResponseData.serializer(), data)
                else -> throw UnknownFieldException(index)
            }
        } while (true)
        compositeDecoder.endStructure(desc)
        // Values reach the SmsResponse constructor by position, in status, errorCode, data order.
        return SmsResponse(status, errorCode, data)
    }

    override fun serialize(encoder: Encoder, value: SmsResponse) {
        val desc = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(desc)
        // Each null field is skipped unless the encoder is set to write defaults, so a response
        // with only status set encodes just that key.
        if (compositeEncoder.shouldEncodeElementDefault(desc, 0) || value.status != null) compositeEncoder.encodeNullableSerializableElement<String>(desc, 0, String.serializer(), value.status)
        if (compositeEncoder.shouldEncodeElementDefault(desc, 1) || value.errorCode != null) compositeEncoder.encodeNullableSerializableElement<String>(desc, 1, String.serializer(), value.errorCode)
        if (compositeEncoder.shouldEncodeElementDefault(desc, 2) || value.data != null) compositeEncoder.encodeNullableSerializableElement<SmsResponseData>(desc, 2, SmsResponseData.serializer(), value.data)
        compositeEncoder.endStructure(desc)
    }
}
