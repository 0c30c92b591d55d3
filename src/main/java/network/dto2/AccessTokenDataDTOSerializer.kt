/*
 * Converts AccessTokenDataDTO to and from a structured format by walking a descriptor with two
 * optional nullable string elements: "token" at index 0 and "balance" at index 1. deserialize
 * reads elements in whatever order the decoder reports them until the decoder signals the end,
 * then builds the DTO. serialize writes each element only when it has a value or the format asks
 * for defaults. The indexes in deserialize, serialize and childSerializers must match the order of
 * the addElement calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AccessTokenDataDTOSerializer : GeneratedSerializer<AccessTokenDataDTO> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.dto.AccessTokenDataDTO", this, 2).apply {
      // The true flag marks the element optional, so input without "token" still decodes and
      // leaves the field null.
      addElement("token", true)
      addElement("balance", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    // One nullable serializer per element, in descriptor order.
    val stringSerializer = String.serializer()
    return arrayOf(
        stringSerializer.nullable, 
        stringSerializer.nullable
      )
  }

  override fun deserialize(decoder: Decoder): AccessTokenDataDTO {
    val input = decoder.beginStructure(descriptor)
    var token: String? = null
    var balance: String? = null
    var continueDecoding = true
    while (continueDecoding) {
      // Returns -1 once the structure is exhausted; any index other than -1, 0 or 1 throws.
      continueDecoding = when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> false
        0 -> {
          token = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), token)
          true
        }
        1 -> {
          balance = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), balance)
          true
        }
        else -> throw SerializationException("An unknown field for index $index")
      }
    }

    input.endStructure(descriptor)
    // The "token" element becomes the first constructor argument, and serialize reads it back from
    // accessToken.
    return AccessTokenDataDTO(token, balance)
  }

  override fun serialize(encoder: Encoder, value: AccessTokenDataDTO) {
    val output = encoder.beginStructure(descriptor)
    // If defaults are not requested, a null field is left out entirely: token = null and balance =
    // "5" writes only balance.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.accessToken != null)
        output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.accessToken)

    if (output.shouldEncodeElementDefault(descriptor, 1) || value.balance != null)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.balance)

    output.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
