/*
 * Converts JcAIFeatureResponseDTO to and from a structure holding an optional Boolean isSuccess at
 * index 0 and an optional data element at index 1. The data element is typed ConfigFlags. It is
 * read and written through JcAIFeatureDTOSerializer in childSerializers, deserialize and serialize
 * alike, so that object must handle ConfigFlags. Values are gathered into nullable locals during
 * decoding and passed to the DTO constructor once the structure ends.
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
object JcAIFeatureResponseSerializer : GeneratedSerializer<JcAIFeatureResponseDTO> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.ProductFeaturesResponseDTO.JcAIFeatureResponseDTO",
        this, 2).apply {
      addElement("isSuccess", true)
      addElement("data", true)
    }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * The order here mirrors the descriptor, and each entry is wrapped with nullable because either
   * element may be null in the input.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(Boolean.serializer().nullable,
      JcAIFeatureDTOSerializer.nullable)

  override fun deserialize(decoder: Decoder,): JcAIFeatureResponseDTO {
    var isSuccess: Boolean? = null
    var data: ConfigFlags? = null
    decoder.beginStructure(descriptor).apply {
      decodeLoop@ while (true) {
        when(val index = decodeElementIndex(descriptor)) {
          -1 -> break@decodeLoop
          0 -> isSuccess = decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), isSuccess)
          // The value already held in data is passed as the previous value, which the library
          // hands on to the element serializer if the key appears again.
          1 -> data = decodeNullableSerializableElement(descriptor, 1, JcAIFeatureDTOSerializer, data)
          else -> throw UnknownFieldException(index)
        }
      }
      endStructure(descriptor)
    }
    return JcAIFeatureResponseDTO(isSuccess = isSuccess, data = data,)
  }

  override fun serialize(encoder: Encoder, value: JcAIFeatureResponseDTO)  {
    val descriptor = descriptor
    encoder.beginStructure(descriptor).apply {
      // isSuccess = false is still written, because this check skips only null.
      if (shouldEncodeElementDefault(descriptor, 0) || value.isSuccess != null) {
        encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.isSuccess)
      }
      if (shouldEncodeElementDefault(descriptor, 1) || value.data != null) {
        encodeNullableSerializableElement(descriptor, 1, JcAIFeatureDTOSerializer, value.data)
      }
      endStructure(descriptor)
    }
  }
}
