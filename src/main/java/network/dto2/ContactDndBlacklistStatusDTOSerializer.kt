/*
 * Converts ContactDndBlacklistStatusDTO to and from a structured format using a four-element
 * descriptor whose indexes 0 to 3 are status, is_dnd, is_blacklist and message, all optional
 * nullable strings. deserialize loops over the indexes the decoder reports, stores each value in a
 * local, and builds the DTO once the decoder returns -1. serialize mirrors that order and skips
 * null fields unless the format wants defaults. childSerializers, the when branches and the encode
 * calls all rely on the same index order as the addElement calls, so adding or reordering a field
 * means changing all of them together.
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
object ContactDndBlacklistStatusDTOSerializer : GeneratedSerializer<ContactDndBlacklistStatusDTO> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.dto.ContactDndBlacklistStatusDTO", this, 4).apply {
      addElement("status", true)
      // The serial names "is_dnd" and "is_blacklist" map to the properties isAddedToDnd and
      // isAddedToBlacklist.
      addElement("is_dnd", true)
      addElement("is_blacklist", true)
      addElement("message", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
        String.serializer().nullable, 
        String.serializer().nullable, 
        String.serializer().nullable, 
        String.serializer().nullable
      )
  }

  override fun deserialize(decoder: Decoder): ContactDndBlacklistStatusDTO {
    val input = decoder.beginStructure(descriptor)
    var status: String? = null
    var isAddedToDnd: String? = null
    var isAddedToBlacklist: String? = null
    var message: String? = null
    var continueDecoding = true
    // Elements may arrive in any order or not at all, and any element that is absent keeps its
    // null starting value.
    while (continueDecoding) {
      continueDecoding = when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> false
        0 -> {
          // If a key appears twice, the later value replaces the earlier one in the local
          // variable.
          status = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), status)
          true
        }
        1 -> {
          isAddedToDnd = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), isAddedToDnd)
          true
        }
        2 -> {
          isAddedToBlacklist = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), isAddedToBlacklist)
          true
        }
        3 -> {
          message = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), message)
          true
        }
        else -> throw SerializationException("An unknown field for index $index")
      }
    }

    input.endStructure(descriptor)
    // Constructor arguments follow element index order.
    return ContactDndBlacklistStatusDTO(status, isAddedToDnd, isAddedToBlacklist, message)
  }

  override fun serialize(encoder: Encoder, value: ContactDndBlacklistStatusDTO) {
    val output = encoder.beginStructure(descriptor)
    // Each field is written only when it is non-null or the format asks for default values, so an
    // all-null DTO encodes as an empty structure unless defaults are on.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.status != null)
        output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.status)

    if (output.shouldEncodeElementDefault(descriptor, 1) || value.isAddedToDnd != null)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.isAddedToDnd)

    if (output.shouldEncodeElementDefault(descriptor, 2) || value.isAddedToBlacklist != null)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.isAddedToBlacklist)

    if (output.shouldEncodeElementDefault(descriptor, 3) || value.message != null)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.message)

    output.endStructure(descriptor)
  }

  /**
   * Empty because the DTO has no type parameters.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
