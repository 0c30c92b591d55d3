/*
 * Reads and writes DeleteSavedReplyResponseDTO as a two-element structure, with status at index 0
 * and message at index 1, both optional nullable strings. The descriptor, childSerializers, the
 * when branches in deserialize and the guarded calls in serialize all rely on that index order.
 * Decoding starts both values at null and overwrites them as elements arrive. It constructs the
 * DTO after endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DeleteSavedReplyResponseSerializer : GeneratedSerializer<DeleteSavedReplyResponseDTO> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.DeleteSavedReplyResponseDTO",
        this, 2).apply {
      // Both elements are added as optional, so a response carrying only status, or neither key,
      // still produces a DTO with nulls for whatever was missing.
      addElement("status", true)
      addElement("message", true)
    }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer().nullable,
      String.serializer().nullable)

  override fun deserialize(decoder: Decoder,): DeleteSavedReplyResponseDTO {
    var status: String? = null
    var message: String? = null
    decoder.beginStructure(descriptor).apply {
      decodeLoop@ while (true) {
        // Index -1 signals the end of the structure; any index other than 0 or 1 raises
        // UnknownFieldException.
        when(val index = decodeElementIndex(descriptor)) {
          -1 -> break@decodeLoop
          0 -> status = decodeNullableSerializableElement(descriptor, 0, String.serializer(), status)
          1 -> message = decodeNullableSerializableElement(descriptor, 1, String.serializer(), message)
          else -> throw UnknownFieldException(index)
        }
      }
      endStructure(descriptor)
    }
    return DeleteSavedReplyResponseDTO(status = status, message = message,)
  }

  override fun serialize(encoder: Encoder, value: DeleteSavedReplyResponseDTO)  {
    val descriptor = descriptor
    encoder.beginStructure(descriptor).apply {
      // A null field is left out of the output unless shouldEncodeElementDefault returns true for
      // that index.
      if (shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
        encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.status)
      }
      if (shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.message)
      }
      endStructure(descriptor)
    }
  }
}
