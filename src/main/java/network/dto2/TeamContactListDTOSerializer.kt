/*
 * Converts TeamContactListDTO to and from a structured format with two optional elements:
 * "status", a nullable string at index 0, and "team", a nullable list of nullable TeamContactDTO
 * at index 1. The list serializer is not built here but taken from
 * TeamContactListDTO.serializers[1], so the same instance serves descriptors, decoding and
 * encoding. deserialize reads elements until the decoder returns -1 and then builds the DTO.
 * serialize skips null fields unless the format asks for defaults.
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
object TeamContactListDTOSerializer : GeneratedSerializer<TeamContactListDTO> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.dto.TeamContactListDTO", this, 2).apply {
      addElement("status", true)
      addElement("team", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    // childSerializers wraps the list serializer in nullable because the whole "team" element may
    // be null.
    val serializers = TeamContactListDTO.serializers
    return arrayOf(
        String.serializer().nullable, 
        (serializers[1] as KSerializer<List<TeamContactDTO?>>).nullable
      )
  }

  override fun deserialize(decoder: Decoder): TeamContactListDTO {
    val input = decoder.beginStructure(descriptor)
    // Reading the table once before the loop avoids a repeated lookup on every element.
    val serializers = TeamContactListDTO.serializers
    var status: String? = null
    var teamData: List<TeamContactDTO?>? = null
    var continueDecoding = true
    while (continueDecoding) {
      continueDecoding = when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> false
        0 -> {
          status = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), status)
          true
        }
        1 -> {
          // The cast throws if index 1 of the table is null; the list serializer accepts null
          // entries inside the list, and this call handles a null list.
          teamData = input.decodeNullableSerializableElement(descriptor, 1, serializers[1] as KSerializer<List<TeamContactDTO?>>, teamData)
          true
        }
        else -> throw SerializationException("An unknown field for index $index")
      }
    }

    input.endStructure(descriptor)
    // An input with no "team" key yields teamData = null, not an empty list.
    return TeamContactListDTO(status, teamData)
  }

  override fun serialize(encoder: Encoder, value: TeamContactListDTO) {
    val output = encoder.beginStructure(descriptor)
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.status != null)
        output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.status)

    if (output.shouldEncodeElementDefault(descriptor, 1) || value.teamData != null)
        // With defaults off, a DTO whose teamData is null encodes only "status".
        output.encodeNullableSerializableElement(descriptor, 1, TeamContactListDTO.serializers[1] as KSerializer<List<TeamContactDTO?>>, value.teamData)

    output.endStructure(descriptor)
  }

  /**
   * Empty because the DTO is not generic.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
