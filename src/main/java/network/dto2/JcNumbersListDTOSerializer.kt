/*
 * Maps JcNumbersListDTO to and from serialized form under the kotlinx GeneratedSerializer
 * contract, with three optional elements. These are an Int at index 0 under "count", a list at
 * index 1 under "data" and an Int at index 2 under "mem". The list serializer comes from slot 1 of
 * the DTO companion's serializers array rather than being built here. Decoding loops until the
 * composite's g call yields -1, reading each index into a local. Encoding writes indices 0 to 2 in
 * order, skipping nulls unless the composite's n check returns true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.dto2

import pe.n
import pe.a
import pe.g
import pe.o
import pe.c
import app.media.e_2
import serialization.a_2
import serialization.m_2
import app.serial.descriptor.g_2
import qe.a0
import qe.c0_2
import network.dto2.JcNumberDTO as JcNumberDataDTO
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

object JcNumbersListDTOSerializer : GeneratedSerializer<JcNumbersListDTO> {
  override val descriptor: g_2 =
      c0_2(
          "com.obvezo.justcall.core.network.dto.JcNumbersListDTO",
          this,
          3,
      )
          .apply {
            k("count", true)
            k("data", true)
            // The key "mem" is stored in the DTO's mem property.
            k("mem", true)
          }

  override fun childSerializers(): Array<a_2<*>> {
    val t = JcNumbersListDTO.serializers
    return arrayOf(
        e_2.r(Int.serializer()),
        e_2.r(t[1]),
        e_2.r(Int.serializer()),
    )
  }

  override fun deserialize(decoder: Decoder): JcNumbersListDTO {
    val descriptor = descriptor
    val composite = decoder.a(descriptor)
    val t = JcNumbersListDTO.serializers
    var count: Int? = null
    var data: List<JcNumberDataDTO?>? = null
    var mem: Int? = null
    var flags = 0
    var cont = true
    while (cont) {
      // Any index outside 0 to 2 throws m_2 with that index. Adding a key to the descriptor
      // therefore needs a matching branch here.
      when (val tag = composite.g(descriptor)) {
        -1 -> cont = false
        0 -> {
          flags = flags or 1
          count = composite.o(descriptor, 0, Int.serializer(), count)
        }
        1 -> {
          flags = flags or 2
          data = composite.o(descriptor, 1, t[1] as a_2<List<JcNumberDataDTO?>>, data)
        }
        2 -> {
          flags = flags or 4
          mem = composite.o(descriptor, 2, Int.serializer(), mem)
        }
        else -> throw m_2(tag)
      }
    }
    composite.c(descriptor)
    // The three locals go straight to the primary constructor, so a key absent from the input
    // leaves that field null. For example, input with only "count": 3 gives count 3, data null and
    // mem null.
    return JcNumbersListDTO(count, data, mem)
  }

  override fun serialize(encoder: Encoder, value: JcNumbersListDTO) {
    val obj = value
    val descriptor = descriptor
    val composite = encoder.a(descriptor)
    with(JcNumbersListDTO.Companion) {
      if (composite.n(descriptor) || obj.count != null) {
        composite.o(descriptor, 0, Int.serializer(), obj.count)
      }
      if (composite.n(descriptor) || obj.data != null) {
        composite.o(descriptor, 1, JcNumbersListDTO.serializers[1] as a_2<List<JcNumberDataDTO?>>, obj.data)
      }
      // mem is written under index 2, the "mem" key. It is omitted when null unless defaults
      // are forced.
      if (composite.n(descriptor) || obj.mem != null) {
        composite.o(descriptor, 2, Int.serializer(), obj.mem)
      }
      composite.c(descriptor)
    }
  }

  override fun typeParametersSerializers(): Array<a_2<*>> = a0.b
}
