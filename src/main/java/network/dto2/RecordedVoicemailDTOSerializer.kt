/*
 * Converts RecordedVoicemailDTO to and from a structured format through a descriptor with three
 * optional nullable strings: id, name and mp3 at indexes 0 to 2. deserialize reads the elements
 * the decoder reports, in any order, keeps each one in a local and builds the DTO when the decoder
 * returns -1. serialize walks the same indexes and writes each field only when it is non-null or
 * defaults are requested. The third element is named mp3 on the wire, is passed to the constructor
 * as the third argument, and is read back from the url property.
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
object RecordedVoicemailDTOSerializer : GeneratedSerializer<RecordedVoicemailDTO> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.dto.RecordedVoicemailDTO", this, 3).apply {
      addElement("id", true)
      addElement("name", true)
      // The element is named "mp3" in the format, but serialize fills it from the url property.
      addElement("mp3", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
        String.serializer().nullable, 
        String.serializer().nullable, 
        String.serializer().nullable
      )
  }

  override fun deserialize(decoder: Decoder): RecordedVoicemailDTO {
    val input = decoder.beginStructure(descriptor)
    var id: String? = null
    var name: String? = null
    var mp3: String? = null
    var continueDecoding = true
    while (continueDecoding) {
      // Absent elements stay null, and an index other than -1, 0, 1 or 2 throws.
      continueDecoding = when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> false
        0 -> {
          id = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
          true
        }
        1 -> {
          name = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), name)
          true
        }
        2 -> {
          mp3 = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), mp3)
          true
        }
        else -> throw SerializationException("An unknown field for index $index")
      }
    }

    input.endStructure(descriptor)
    // The decoded "mp3" value is passed as the third constructor argument.
    return RecordedVoicemailDTO(id, name, mp3)
  }

  override fun serialize(encoder: Encoder, value: RecordedVoicemailDTO) {
    val output = encoder.beginStructure(descriptor)
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != null)
        output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)

    if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != null)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name)

    // Index 2 must stay paired with url here and with mp3 in deserialize; if the indexes drift
    // apart, the value stops round-tripping.
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.url != null)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.url)

    output.endStructure(descriptor)
  }

  /**
   * Empty because the DTO has no type parameters.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
