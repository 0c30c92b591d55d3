/*
 * Reads and writes RecordedVoicemailListDTO by hand in the plugin's generated-serializer form. It
 * holds an optional count, an optional error text and an optional list of voicemail entries, under
 * the keys "count", "error" and "data" at indices 0, 1 and 2. serialize leaves out null fields
 * unless the format encodes defaults. deserialize collects elements in any order until the decoder
 * signals the end, then builds the DTO.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object RecordedVoicemailListDtoSerializer : GeneratedSerializer<RecordedVoicemailListDTO> {
  /**
   * Element order fixes the indices used by childSerializers, serialize and deserialize, and
   * inserting an element shifts every later index.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.obvezo.justcall.core.network.dto.RecordedVoicemailListDTO")
      {
    element("count", Int.serializer().nullable.descriptor, isOptional = true)
    element("error", String.serializer().nullable.descriptor, isOptional = true)
    element("data", ListSerializer(RecordedVoicemailDTO.serializer()).nullable.descriptor,
        isOptional = true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Int.serializer().nullable,
      String.serializer().nullable,
      ListSerializer(RecordedVoicemailDTO.serializer()).nullable)

  override fun serialize(encoder: Encoder, `value`: RecordedVoicemailListDTO) {
    encoder.encodeStructure(descriptor) {
      // With count 3, error null and a two-item list, and no encoding of defaults, only "count"
      // and "data" are written.
      if (shouldEncodeElementDefault(descriptor, 0) || value.count != null)
          encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.count)
      if (shouldEncodeElementDefault(descriptor, 1) || value.error != null)
          encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.error)
      if (shouldEncodeElementDefault(descriptor, 2) || value.data != null)
          // List items are encoded with a nullable entry serializer, so a null item in data is
          // written as null rather than failing.
          encodeNullableSerializableElement(descriptor, 2,
          ListSerializer(RecordedVoicemailDTO.serializer().nullable), value.data)
    }
  }

  override fun deserialize(decoder: Decoder): RecordedVoicemailListDTO = decoder.decodeStructure(descriptor) {
    // Records which keys were seen; a repeated key is decoded again and its last value is kept.
    var set0 = BooleanArray(3)
    var field0: Int? = null
    var field1: String? = null
    var field2: List<RecordedVoicemailDTO?>? = null
    var index = 0
    loop@ while (true) {
      index = decodeElementIndex(descriptor)
      // An index outside 0 to 2 that is not DECODE_DONE throws UnknownFieldException.
      when (index) {
        CompositeDecoder.DECODE_DONE ->
        break@loop
        0 -> {
          field0 = decodeNullableSerializableElement(descriptor, 0, Int.serializer(), field0)
          set0[0] = true
        }
        1 -> {
          field1 = decodeNullableSerializableElement(descriptor, 1, String.serializer(), field1)
          set0[1] = true
        }
        2 -> {
          // A null item inside the data array is accepted and kept as a null entry.
          field2 = decodeNullableSerializableElement(descriptor, 2,
              ListSerializer(RecordedVoicemailDTO.serializer().nullable), field2)
          set0[2] = true
        }
        else -> throw UnknownFieldException(index)
      }
    }
    RecordedVoicemailListDTO(
      count = if (set0[0]) field0 else null,
      error = if (set0[1]) field1 else null,
      data = if (set0[2]) field2 else null
    )
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray()

}
