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

object ConversationTagListDTOSerializer : GeneratedSerializer<ConversationTagListDTO> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
          "com.obvezo.justcall.core.network.dto.ConversationTagListDTO",
          this,
          2,
      )
          .apply {
            // The key "message" is read into the status property, so the JSON key and the Kotlin
            // name differ.
            addElement("message", true)
            addElement("data", true)
          }

  /**
   * The order must match indices 0 and 1: status as a nullable String, then the tag list from slot
   * 1.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val s = ConversationTagListDTO.serializers
    return arrayOf(StringSerializer.nullable, s[1].nullable)
  }

  override fun deserialize(decoder: Decoder): ConversationTagListDTO {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    val s = ConversationTagListDTO.serializers
    var status: String? = null
    var data: List<TagDTO?>? = null
    var flags = 0
    var cont = true
    while (cont) {
      // Reading continues until -1. An index outside 0..1 throws.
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
    // flags is 3 when both keys were read and 1 when only "message" was.
    return ConversationTagListDTO(flags, status, data)
  }

  override fun serialize(encoder: Encoder, value: ConversationTagListDTO) {
    val obj = value
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    with(ConversationTagListDTO.Companion) {
      // status goes out under "message". Null values are dropped unless composite.n requires
      // defaults.
      if (composite.shouldEncodeElementDefault(descriptor, 0) || obj.status != null) {
        composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, obj.status)
      }
      if (composite.shouldEncodeElementDefault(descriptor, 1) || obj.data != null) {
        composite.encodeNullableSerializableElement(descriptor, 1, ConversationTagListDTO.serializers[1], obj.data)
      }
      composite.endStructure(descriptor)
    }
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
