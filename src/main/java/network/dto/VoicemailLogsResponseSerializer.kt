/*
 * Serializes VoicemailLogsResponseDTO as a structure with an optional Boolean success at index 0
 * and an optional list of VoicemailLogDTO at index 1, named response on the wire. The list
 * serializer is not built here. It is taken from VoicemailLogsResponseDTO.serializers[1] and cast,
 * at that same index, in childSerializers, deserialize and serialize. Decoding fills nullable
 * locals and then passes the list to the DTO's data parameter.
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
import network.dto.VoicemailLogDTO as VoicemailLogsDTO

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object VoicemailLogsResponseSerializer : GeneratedSerializer<VoicemailLogsResponseDTO> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.VoicemailLogsResponseDTO",
        this, 2).apply {
      addElement("success", true)
      // The wire key is response although the DTO stores the value as data, so renaming the
      // property leaves this key unchanged.
      addElement("response", true)
    }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * serializers[1] must be a serializer for List<VoicemailLogDTO>. The cast is unchecked, which is
   * why the object carries the UNCHECKED_CAST suppression.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(Boolean.serializer().nullable,
      (VoicemailLogsResponseDTO.serializers[1] as KSerializer<List<VoicemailLogsDTO>>).nullable)

  override fun deserialize(decoder: Decoder,): VoicemailLogsResponseDTO {
    var success: Boolean? = null
    var response: List<VoicemailLogsDTO>? = null
    decoder.beginStructure(descriptor).apply {
      decodeLoop@ while (true) {
        // -1 ends the loop, and any index beyond 1 raises UnknownFieldException.
        when(val index = decodeElementIndex(descriptor)) {
          -1 -> break@decodeLoop
          0 -> success = decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), success)
          1 -> response = decodeNullableSerializableElement(descriptor, 1,
                  VoicemailLogsResponseDTO.serializers[1] as KSerializer<List<VoicemailLogsDTO>>, response)
          else -> throw UnknownFieldException(index)
        }
      }
      endStructure(descriptor)
    }
    return VoicemailLogsResponseDTO(success = success, data = response,)
  }

  override fun serialize(encoder: Encoder, value: VoicemailLogsResponseDTO)  {
    val descriptor = descriptor
    encoder.beginStructure(descriptor).apply {
      if (shouldEncodeElementDefault(descriptor, 0) || value.success != null) {
        encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.success)
      }
      // An empty list is non-null and is therefore written; only a null data is omitted when
      // defaults are not encoded.
      if (shouldEncodeElementDefault(descriptor, 1) || value.data != null) {
        encodeNullableSerializableElement(descriptor, 1,
            VoicemailLogsResponseDTO.serializers[1] as KSerializer<List<VoicemailLogsDTO>>, value.data)
      }
      endStructure(descriptor)
    }
  }
}
