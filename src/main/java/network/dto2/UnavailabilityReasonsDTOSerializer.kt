@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.dto2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object UnavailabilityReasonsDTOSerializer : GeneratedSerializer<UnavailabilityReasonsDTO> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
          "com.obvezo.justcall.core.network.dto.UnavailabilityReasonsDTO",
          this,
          2,
      )
          .apply {
            // The true flag marks each element as optional, so input without "status" or "data"
            // still decodes.
            addElement("status", true)
            addElement("data", true)
          }

  /**
   * The order must match the element indices 0 and 1. Each serializer is wrapped to accept null.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val s = UnavailabilityReasonsDTO.serializers
    return arrayOf(StringSerializer.nullable, s[1].nullable)
  }

  override fun deserialize(decoder: Decoder): UnavailabilityReasonsDTO {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    val s = UnavailabilityReasonsDTO.serializers
    var status: String? = null
    var data: List<UnavailabilityReasonsDataDTO?>? = null
    var flags = 0
    var cont = true
    // Element indices are read until -1 ends the object. Any index other than 0 or 1 throws.
    while (cont) {
      when (val tag = composite.decodeElementIndex(descriptor)) {
        -1 -> cont = false
        0 -> {
          flags = flags or 1
          status = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, status)
        }
        1 -> {
          flags = flags or 2
          data = composite.decodeNullableSerializableElement(descriptor, 1, s[1], data)
        }
        else -> throw UnknownFieldException(tag)
      }
    }
    composite.endStructure(descriptor)
    // flags records which keys were read, so the constructor nulls out the fields that never
    // appeared.
    return UnavailabilityReasonsDTO(flags, status, data)
  }

  override fun serialize(encoder: Encoder, value: UnavailabilityReasonsDTO) {
    val obj = value
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    with(UnavailabilityReasonsDTO.Companion) {
      // A null field is skipped unless composite.n says defaults must be written too.
      if (composite.shouldEncodeElementDefault(descriptor, 0) || obj.status != null) {
        composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, obj.status)
      }
      if (composite.shouldEncodeElementDefault(descriptor, 1) || obj.data != null) {
        composite.encodeNullableSerializableElement(descriptor, 1, UnavailabilityReasonsDTO.serializers[1], obj.data)
      }
      composite.endStructure(descriptor)
    }
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
