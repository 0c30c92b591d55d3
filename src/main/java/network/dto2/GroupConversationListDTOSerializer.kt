/*
 * Converts GroupConversationListDTO to and from a serial form with four optional keys: status,
 * count and message as nullable strings, and groups as a nullable list. The list's serializer is
 * not built here. childSerializers, deserialize and serialize all read it from slot 3 of
 * GroupConversationListDTO.serializers and cast it to a list of nullable
 * GroupConversationListItemDTO. Decoding loops over element indices until DECODE_DONE and stores
 * each field in a local that stays null when its key is absent, then calls the constructor once.
 * Encoding writes a field only when it is non-null or the encoder asks for defaults.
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
internal object GroupConversationListDTOSerializer : GeneratedSerializer<GroupConversationListDTO> {
  /**
   * Element indices 0 to 3 follow the order of the addElement calls below. The when branches and
   * encode calls rely on this order, so inserting a key shifts every later index.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.dto.GroupConversationListDTO",
      this, 4).apply {
    addElement("status", true)
    addElement("count", true)
    addElement("message", true)
    addElement("groups", true)
  }

  /**
   * Slot 3 of the companion array must hold a serializer for this list type, because the cast is
   * unchecked and cannot verify the element type at run time.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable,
      (GroupConversationListDTO.serializers[3] as KSerializer<List<GroupConversationListItemDTO?>>).nullable)

  override fun deserialize(decoder: Decoder): GroupConversationListDTO {
    val serializers = GroupConversationListDTO.serializers
    var bitMask0 = 0
    var status: String? = null
    var count: String? = null
    var message: String? = null
    var groups: List<GroupConversationListItemDTO?>? = null
    decoder.decodeStructure(descriptor) {
      var shouldContinue = true
      while (shouldContinue) {
        // Indices arrive in whatever order the input presents them, so each branch fills only its
        // own local, and the object is built after the loop ends.
        val input = decodeElementIndex(descriptor)
        when (input) {
          CompositeDecoder.DECODE_DONE -> shouldContinue = false
          0 -> {
            status = decodeNullableSerializableElement(descriptor, 0, String.serializer(), status)
            bitMask0 = bitMask0 or 1
          }
          1 -> {
            count = decodeNullableSerializableElement(descriptor, 1, String.serializer(), count)
            bitMask0 = bitMask0 or 2
          }
          2 -> {
            message = decodeNullableSerializableElement(descriptor, 2, String.serializer(), message)
            bitMask0 = bitMask0 or 4
          }
          3 -> {
            groups = decodeNullableSerializableElement(descriptor, 3, serializers[3] as KSerializer<List<GroupConversationListItemDTO?>>, groups)
            bitMask0 = bitMask0 or 8
          }
          else -> throw UnknownFieldException(input)
        }
      }
    }
    // Absent keys stay null here: a body with only count set builds an object whose other three
    // fields are null.
    return GroupConversationListDTO(
      status = status,
      count = count,
      message = message,
      groups = groups,
    )
  }

  override fun serialize(encoder: Encoder, `value`: GroupConversationListDTO) {
    encoder.encodeStructure(descriptor) {
      val serializers = GroupConversationListDTO.serializers
      if(shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
        encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.status)
      }
      if(shouldEncodeElementDefault(descriptor, 1) || value.count != null) {
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.count)
      }
      if(shouldEncodeElementDefault(descriptor, 2) || value.message != null) {
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.message)
      }
      // groups uses the same companion slot as decoding, so reading and writing stay symmetric.
      if(shouldEncodeElementDefault(descriptor, 3) || value.groups != null) {
        encodeNullableSerializableElement(descriptor, 3, serializers[3] as KSerializer<List<GroupConversationListItemDTO?>>, value.groups)
      }
    }
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
