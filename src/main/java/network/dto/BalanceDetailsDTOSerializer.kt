/*
 * Encodes and decodes BalanceDetailsDTO as two optional elements: an Int fupBalance at index 0 and
 * a Boolean isBalanceAvailable at index 1. Encoding writes each non-null field and writes nulls
 * only when the format asks for defaults. Decoding reads keys in any order, leaves absent ones
 * null and passes both to the constructor by position.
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

@OptIn(InternalSerializationApi::class)
object BalanceDetailsDTOSerializer : GeneratedSerializer<BalanceDetailsDTO> {
    /**
     * Both elements are optional, so input carrying neither key decodes to a DTO of two nulls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.JcAIBalanceResponseDTO.JcAIBalanceDTO.BalanceDetailsDTO", this, 2).apply {
        addElement("fupBalance", isOptional = true)
        addElement("isBalanceAvailable", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Order follows the descriptor: index 0 is the Int and index 1 is the Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer().nullable,
        Boolean.serializer().nullable
    )

    override fun serialize(encoder: Encoder, value: BalanceDetailsDTO) {
        val self = value
        val output = encoder.beginStructure(descriptor)
        // A null fupBalance equals its default and is omitted unless the encoder asks for
        // defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.fupBalance != null) {
            output.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), self.fupBalance)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.isBalanceAvailable != null) {
            output.encodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), self.isBalanceAvailable)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): BalanceDetailsDTO {
        val input = decoder.beginStructure(descriptor)
        // one bit per element that was present in the input
        var mask = 0
        var fupBalance: Int? = null
        var isBalanceAvailable: Boolean? = null
        var keepReading = true
        while (keepReading) {
            // An index beyond 1 throws UnknownFieldException; -1 ends the loop.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> keepReading = false
                0 -> {
                    fupBalance = input.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), fupBalance)
                    mask = mask or 1
                }
                1 -> {
                    isBalanceAvailable = input.decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), isBalanceAvailable)
                    // For example, input with only isBalanceAvailable sets bit 2 and leaves mask
                    // at 2.
                    mask = mask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Arguments go in constructor order, with fupBalance first.
        return BalanceDetailsDTO(fupBalance, isBalanceAvailable)
    }
}
