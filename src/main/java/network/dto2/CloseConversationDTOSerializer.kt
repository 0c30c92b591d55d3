/*
 * Converts CloseConversationDTO to and from a serial form with two optional keys: status as a
 * nullable Int and message as a nullable String. The descriptor fixes the element order.
 * childSerializers, the when branches in deserialize and the encode calls in serialize all index
 * elements by that same order, so a change to one must be mirrored in the others. Reading pulls
 * element indices until DECODE_DONE and builds the object from whatever was seen. Writing skips
 * null fields unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object CloseConversationDTOSerializer : GeneratedSerializer<CloseConversationDTO> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.dto.CloseConversationDTO",
      this, 2).apply {
    // Passing true marks the key optional, so a missing status leaves the local at null instead of
    // failing the decode.
    addElement("status", true)
    addElement("message", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable,
      String.serializer().nullable)

  override fun deserialize(decoder: Decoder): CloseConversationDTO {
    var bitMask0 = 0
    var status: Int? = null
    var message: String? = null
    decoder.decodeStructure(descriptor) {
      var shouldContinue = true
      while (shouldContinue) {
        val input = decodeElementIndex(descriptor)
        when (input) {
          // Any index other than 0, 1 or DECODE_DONE ends decoding with UnknownFieldException.
          CompositeDecoder.DECODE_DONE -> shouldContinue = false
          0 -> {
            status = decodeNullableSerializableElement(descriptor, 0, Int.serializer(), status)
            bitMask0 = bitMask0 or 1
          }
          1 -> {
            message = decodeNullableSerializableElement(descriptor, 1, String.serializer(),
                message)
            bitMask0 = bitMask0 or 2
          }
          else -> throw UnknownFieldException(input)
        }
      }
    }
    return CloseConversationDTO(
      status = status,
      message = message,
    )
  }

  override fun serialize(encoder: Encoder, `value`: CloseConversationDTO) {
    encoder.encodeStructure(descriptor) {
      // Example: with status 5 and message null, only status is written, unless
      // shouldEncodeElementDefault reports true for index 1.
      if(shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
        encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.status)
      }
      if(shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.message)
      }
    }
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
