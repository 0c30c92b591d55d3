/*
 * Encodes and decodes JcAIBalanceDTO as two optional, nullable elements. isSuccess is a Boolean,
 * and the balance details go under the key data through BalanceDetailsDTOSerializer. The element
 * indexes 0 and 1 set by the descriptor are shared by serialize, deserialize, childSerializers and
 * the constructor call, so they must be changed together. The descriptor takes this object to read
 * element types from childSerializers. The suppressions and the opt-in allow the library's
 * internal serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.dto.BalanceDetailsDTO as BalanceDetailsDto

@OptIn(InternalSerializationApi::class)
object JcAIBalanceSerializer : GeneratedSerializer<JcAIBalanceDTO> {

    override val descriptor = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.JcAIBalanceResponseDTO.JcAIBalanceDTO", this@JcAIBalanceSerializer, 2).also {
        it.addElement("isSuccess", true)
        it.addElement("data", true)
    }

    override fun serialize(encoder: Encoder, value: JcAIBalanceDTO) {
        val composite0 = encoder.beginStructure(descriptor)
        if (composite0.shouldEncodeElementDefault(descriptor, 0) || value.isSuccess != null) {
            val value0 = value.isSuccess
            composite0.encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value0)
        }
        // The property balanceDetails maps to the key data. It is omitted when null unless the
        // format writes defaults.
        if (composite0.shouldEncodeElementDefault(descriptor, 1) || value.balanceDetails != null) {
            val value1 = value.balanceDetails
            composite0.encodeNullableSerializableElement(descriptor, 1, BalanceDetailsDTOSerializer, value1)
        }
        composite0.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): JcAIBalanceDTO {
        var optional0: Boolean? = null
        var optional1: BalanceDetailsDto? = null
        val input0 = decoder.beginStructure(descriptor)
        var flag0 = true
        while (flag0) {
            // The loop runs until -1 and accepts keys in any order. Missing keys leave their
            // locals null, and an unexpected index throws UnknownFieldException.
            val index0 = input0.decodeElementIndex(descriptor)
            when (index0) {
                0 -> {
                    optional0 = input0.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), optional0)
                }
                1 -> {
                    optional1 = input0.decodeNullableSerializableElement(descriptor, 1, BalanceDetailsDTOSerializer, optional1)
                }
                -1 -> flag0 = false
                else -> throw UnknownFieldException(index0)
            }
        }
        input0.endStructure(descriptor)
        // The arguments are positional: the index 0 value first, then the index 1 value.
        return JcAIBalanceDTO(optional0, optional1)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer().nullable, BalanceDetailsDTOSerializer.nullable)
}
