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

/**
 * This serializer handles ReasonsDataDTO even though its own name differs.
 */
object UnavailabilityReasonsDataDTOSerializer : GeneratedSerializer<ReasonsDataDTO> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
          "com.obvezo.justcall.core.network.dto.UnavailabilityReasonsDTO.Data",
          this,
          2,
      )
          .apply {
            // Both string elements are optional, so either key may be missing.
            addElement("reasons", true)
            addElement("status", true)
          }

  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(
          StringSerializer.nullable,
          StringSerializer.nullable,
      )

  override fun deserialize(decoder: Decoder): ReasonsDataDTO {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var reasons: String? = null
    var status: String? = null
    var flags = 0
    var cont = true
    while (cont) {
      // Indices are read until -1. Any index beyond 1 throws.
      when (val tag = composite.decodeElementIndex(descriptor)) {
        -1 -> cont = false
        0 -> {
          flags = flags or 1
          reasons = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, reasons)
        }
        1 -> {
          flags = flags or 2
          status = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, status)
        }
        else -> throw UnknownFieldException(tag)
      }
    }
    composite.endStructure(descriptor)
    // For example, flags 2 means only "status" was present, so reasons stays null.
    return ReasonsDataDTO(flags, reasons, status)
  }

  override fun serialize(encoder: Encoder, value: ReasonsDataDTO) {
    val obj = value
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    // Each field is written only when non-null, or when composite.n forces defaults.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || obj.reasons != null) {
      composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, obj.reasons)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 1) || obj.status != null) {
      composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, obj.status)
    }
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
