/*
 * Translates UpdateCallRatingResponseDTO to and from a structure of two optional string elements,
 * with status at index 0 and message at index 1. The descriptor, childSerializers, the decode
 * branches and the encode calls all use the same indices, so adding or reordering an element means
 * updating all four. A missing key leaves its local null. The DTO is built only after the
 * structure has been fully read.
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
object UpdateCallRatingResponseSerializer : GeneratedSerializer<UpdateCallRatingResponseDTO> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.UpdateCallRatingResponseDTO",
        this, 2).apply {
      // true makes status optional, so a body containing only message decodes with status null.
      addElement("status", true)
      addElement("message", true)
    }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer().nullable,
      String.serializer().nullable)

  override fun deserialize(decoder: Decoder,): UpdateCallRatingResponseDTO {
    var status: String? = null
    var message: String? = null
    decoder.beginStructure(descriptor).apply {
      decodeLoop@ while (true) {
        // The loop runs until decodeElementIndex returns -1; an index other than 0 or 1 throws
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
    return UpdateCallRatingResponseDTO(status = status, message = message,)
  }

  override fun serialize(encoder: Encoder, value: UpdateCallRatingResponseDTO)  {
    val descriptor = descriptor
    encoder.beginStructure(descriptor).apply {
      // For example, status "ok" with message null writes only the status key when the format does
      // not encode defaults.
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
