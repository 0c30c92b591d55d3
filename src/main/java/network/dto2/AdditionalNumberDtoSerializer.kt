/*
 * Converts AdditionalNumberDTO to and from a structured format by hand, in the plugin's
 * generated-serializer layout. The descriptor fixes three optional nullable string elements: index
 * 0 "key", 1 "val" and 2 "s_id". serialize and deserialize map these to name, number and numberId,
 * so all three index lists must keep the same order. Writing skips null fields, and reading loops
 * over element indices until the decoder reports the end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
public object AdditionalNumberDtoSerializer : GeneratedSerializer<AdditionalNumberDTO> {
  /**
   * The serial names here are the wire keys, and the Kotlin property names never appear in the
   * encoded form.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.obvezo.justcall.core.network.dto.AdditionalNumberDTO") {
    element("key", String.serializer().nullable.descriptor, isOptional = true)
    element("val", String.serializer().nullable.descriptor, isOptional = true)
    element("s_id", String.serializer().nullable.descriptor, isOptional = true)
  }

  /**
   * Same order as the descriptor elements, with one nullable string serializer per index.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable)

  override fun serialize(encoder: Encoder, `value`: AdditionalNumberDTO) {
    encoder.encodeStructure(descriptor) {
      // A null field is written only if the format asks for defaults to be encoded; for example,
      // name "Home" with number and numberId null writes just "key".
      if (shouldEncodeElementDefault(descriptor, 0) || value.name != null)
          encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
      if (shouldEncodeElementDefault(descriptor, 1) || value.number != null)
          encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.number)
      if (shouldEncodeElementDefault(descriptor, 2) || value.numberId != null)
          encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.numberId)
    }
  }

  override fun deserialize(decoder: Decoder): AdditionalNumberDTO = decoder.decodeStructure(descriptor) {
    // Marks which indices appeared; a key given twice is decoded again with the earlier value
    // passed in, and the last value wins.
    var set0 = BooleanArray(3)
    var field0: String? = null
    var field1: String? = null
    var field2: String? = null
    var index = 0
    loop@ while (true) {
      index = decodeElementIndex(descriptor)
      // Any index other than DECODE_DONE or 0 to 2 ends in UnknownFieldException.
      when (index) {
        CompositeDecoder.DECODE_DONE ->
        break@loop
        0 -> {
          field0 = decodeNullableSerializableElement(descriptor, 0, String.serializer(), field0)
          set0[0] = true
        }
        1 -> {
          field1 = decodeNullableSerializableElement(descriptor, 1, String.serializer(), field1)
          set0[1] = true
        }
        2 -> {
          field2 = decodeNullableSerializableElement(descriptor, 2, String.serializer(), field2)
          set0[2] = true
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // A missing key and an explicit null both give null here, since every field starts as null.
    AdditionalNumberDTO(
      name = if (set0[0]) field0 else null,
      number = if (set0[1]) field1 else null,
      numberId = if (set0[2]) field2 else null
    )
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
