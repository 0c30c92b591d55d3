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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object JcNumbersListDTOSerializer : GeneratedSerializer<JcNumbersListDTO> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
          "com.obvezo.justcall.core.network.dto.JcNumbersListDTO",
          this,
          3,
      )
          .apply {
            // All three elements are optional, so input may lack any of "count", "data" or "mem".
            addElement("count", true)
            addElement("data", true)
            // The key "mem" is stored in the member property. The key and the property name differ
            // on purpose of the mapping, so renaming one side alone breaks it.
            addElement("mem", true)
          }

  /**
   * The order must match indices 0, 1 and 2. count and mem both use the Int serializer, and data
   * takes the list serializer from slot 1.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val t = JcNumbersListDTO.serializers
    return arrayOf(
        IntSerializer.nullable,
        t[1].nullable,
        IntSerializer.nullable,
    )
  }

  override fun deserialize(decoder: Decoder): JcNumbersListDTO {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    val t = JcNumbersListDTO.serializers
    var count: Int? = null
    var data: List<JcNumberDataDTO?>? = null
    var mem: Int? = null
    var flags = 0
    var cont = true
    // Reading stops at -1. An unknown index throws instead of being skipped.
    while (cont) {
      when (val tag = composite.decodeElementIndex(descriptor)) {
        -1 -> cont = false
        0 -> {
          flags = flags or 1
          count = composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer, count)
        }
        1 -> {
          flags = flags or 2
          data = composite.decodeNullableSerializableElement(descriptor, 1, t[1], data)
        }
        2 -> {
          // Bit 4 marks the third field, for example flags 7 when all three keys are present.
          flags = flags or 4
          mem = composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer, mem)
        }
        else -> throw UnknownFieldException(tag)
      }
    }
    composite.endStructure(descriptor)
    return JcNumbersListDTO(flags, count, data, mem)
  }

  override fun serialize(encoder: Encoder, value: JcNumbersListDTO) {
    val obj = value
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    with(JcNumbersListDTO.Companion) {
      if (composite.shouldEncodeElementDefault(descriptor, 0) || obj.count != null) {
        composite.encodeNullableSerializableElement(descriptor, 0, IntSerializer, obj.count)
      }
      if (composite.shouldEncodeElementDefault(descriptor, 1) || obj.data != null) {
        composite.encodeNullableSerializableElement(descriptor, 1, JcNumbersListDTO.serializers[1], obj.data)
      }
      // member is written under index 2, the "mem" key. It is omitted when null unless defaults
      // are forced.
      if (composite.shouldEncodeElementDefault(descriptor, 2) || obj.member != null) {
        composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer, obj.member)
      }
      composite.endStructure(descriptor)
    }
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
