/*
 * Converts ResendTwoFactorAuthRequestDTO to and from a structure with one required String key,
 * "verifyToken". Unlike the optional-key serializers, decoding tracks whether that key arrived and
 * raises a missing-field error after the loop if it did not. Encoding writes the key
 * unconditionally from the verificationToken property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import network.dto2.ResendTwoFactorAuthRequestDTO

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object ResendTwoFactorAuthRequestDTOSerializer :
    GeneratedSerializer<ResendTwoFactorAuthRequestDTO> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.obvezo.justcall.core.network.dto.ResendTwoFactorAuthRequestDTO",
                ResendTwoFactorAuthRequestDTOSerializer,
                1
            )
        // isOptional = false marks index 0 as required, which is the element that
        // throwMissingFieldException reports below.
        serialDescriptor.addElement("verifyToken", isOptional = false)
        descriptor = serialDescriptor
    }

    /**
     * A non-nullable String serializer, so an explicit null for verifyToken is not accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
    override fun deserialize(decoder: Decoder): ResendTwoFactorAuthRequestDTO {
        var input: String? = null
        var isDone = true
        // Set to true only in the branch that also assigns input, so it records whether
        // verifyToken was present.
        var defInitializer = false
        val decoderInput = decoder.beginStructure(descriptor)
        while (isDone) {
            val index = decoderInput.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> isDone = false
                0 -> {
                    input = decoderInput.decodeStringElement(descriptor, index)
                    defInitializer = true
                }
                else -> throw UnknownFieldException(index)
            }
        }

        decoderInput.endStructure(descriptor)
        // "verifyToken" is required, so a missing value fails here
        if (!defInitializer) {
            // Bit mask of seen elements 0 against the required mask 1 (bit 0) leaves bit 0
            // unmatched, so the exception names element 0, "verifyToken".
            throwMissingFieldException(0, 1, descriptor)
        }
        // input cannot be null here, because reaching this line requires defInitializer, which is
        // set only when input is assigned.
        return ResendTwoFactorAuthRequestDTO(input!!)
    }

    override fun serialize(encoder: Encoder, value: ResendTwoFactorAuthRequestDTO) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Written with no default check because the element is required; the verificationToken
        // property maps to the key "verifyToken".
        output.encodeStringElement(descriptor, 0, value.verificationToken)

        output.endStructure(descriptor)
    }
}
