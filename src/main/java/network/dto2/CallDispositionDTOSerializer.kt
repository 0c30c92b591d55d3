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

object CallDispositionDTOSerializer : GeneratedSerializer<CallDispositionDTO> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
          "com.obvezo.justcall.core.network.dto.CallDispositionDTO",
          this,
          2,
      )
          .apply {
            // "sub_id" maps to dispositionId and "sub_code" to dispositionName. Both keys are
            // optional.
            addElement("sub_id", true)
            addElement("sub_code", true)
          }

  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(
          StringSerializer.nullable,
          StringSerializer.nullable,
      )

  override fun deserialize(decoder: Decoder): CallDispositionDTO {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var dispositionId: String? = null
    var dispositionName: String? = null
    var flags = 0
    var cont = true
    while (cont) {
      // Reading stops at -1. An unexpected index throws instead of being ignored.
      when (val tag = composite.decodeElementIndex(descriptor)) {
        -1 -> cont = false
        0 -> {
          flags = flags or 1
          dispositionId = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, dispositionId)
        }
        1 -> {
          flags = flags or 2
          dispositionName = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, dispositionName)
        }
        else -> throw UnknownFieldException(tag)
      }
    }
    composite.endStructure(descriptor)
    // flags carries bit 1 for "sub_id" and bit 2 for "sub_code". A missing key leaves its field
    // null.
    return CallDispositionDTO(flags, dispositionId, dispositionName)
  }

  override fun serialize(encoder: Encoder, value: CallDispositionDTO) {
    val obj = value
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    // Null fields are skipped unless composite.n requires defaults to be written.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || obj.dispositionId != null) {
      composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, obj.dispositionId)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 1) || obj.dispositionName != null) {
      composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, obj.dispositionName)
    }
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
