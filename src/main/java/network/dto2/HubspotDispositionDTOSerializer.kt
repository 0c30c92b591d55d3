/*
 * Converts HubspotDispositionDTO to and from a structured format through a descriptor with two
 * optional nullable strings: "id" at index 0 and "label" at index 1. deserialize collects elements
 * in whatever order the decoder gives them and builds the DTO after the end marker. serialize
 * writes only the fields that are non-null, unless the format asks for defaults. Element indexes
 * must agree across the descriptor, childSerializers and both directions of conversion.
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
object HubspotDispositionDTOSerializer : GeneratedSerializer<HubspotDispositionDTO> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.dto.HubspotDispositionDTO", this, 2).apply {
      addElement("id", true)
      // The "label" element feeds the name property.
      addElement("label", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
        String.serializer().nullable, 
        String.serializer().nullable
      )
  }

  override fun deserialize(decoder: Decoder): HubspotDispositionDTO {
    val input = decoder.beginStructure(descriptor)
    var id: String? = null
    var name: String? = null
    var continueDecoding = true
    while (continueDecoding) {
      // -1 ends the loop, and an index outside 0..1 throws.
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
        else -> throw SerializationException("An unknown field for index $index")
      }
    }

    input.endStructure(descriptor)
    // Elements missing from the input stay null here.
    return HubspotDispositionDTO(id, name)
  }

  override fun serialize(encoder: Encoder, value: HubspotDispositionDTO) {
    val output = encoder.beginStructure(descriptor)
    // With defaults off, id = "7" and name = null encode only "id".
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != null)
        output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)

    if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != null)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name)

    output.endStructure(descriptor)
  }

  /**
   * Empty because the DTO is not generic.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
