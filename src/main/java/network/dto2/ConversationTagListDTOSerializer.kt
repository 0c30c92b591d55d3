/*
 * Maps ConversationTagListDTO to and from serialized form under the kotlinx GeneratedSerializer
 * contract. Index 0 is the string status, read and written under the key "message" rather than
 * "status". Index 1 is the list under "data". The list serializer is not built here but taken from
 * slot 1 of the DTO companion's serializers array, so every method here relies on slot 1 holding
 * it. Decoding builds a presence bitmask for the DTO's secondary constructor. Encoding skips a
 * null field unless the composite's n check returns true.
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
import qe.p0_2
import network.dto2.ConversationTagDTO as TagDTO
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

object ConversationTagListDTOSerializer : GeneratedSerializer<ConversationTagListDTO> {
  override val descriptor: g_2 =
      c0_2(
          "com.obvezo.justcall.core.network.dto.ConversationTagListDTO",
          this,
          2,
      )
          .apply {
            k("message", true)
            k("data", true)
          }

  override fun childSerializers(): Array<a_2<*>> {
    val s = ConversationTagListDTO.serializers
    return arrayOf(e_2.r(p0_2.a), e_2.r(s[1]))
  }

  override fun deserialize(decoder: Decoder): ConversationTagListDTO {
    val descriptor = descriptor
    val composite = decoder.a(descriptor)
    val s = ConversationTagListDTO.serializers
    var status: String? = null
    var data: List<TagDTO?>? = null
    var flags = 0
    var cont = true
    while (cont) {
      when (val tag = composite.g(descriptor)) {
        -1 -> cont = false
        0 -> {
          flags = flags or 1
          status = composite.o(descriptor, 0, p0_2.a, status)
        }
        1 -> {
          flags = flags or 2
          // Slot 1 is typed as a_2<*>, so it is cast to the list type before use. Reordering the
          // companion array would break this read, childSerializers and serialize together.
          data = composite.o(descriptor, 1, s[1] as a_2<List<TagDTO?>>, data)
        }
        else -> throw m_2(tag)
      }
    }
    composite.c(descriptor)
    return ConversationTagListDTO(flags, status, data)
  }

  override fun serialize(encoder: Encoder, value: ConversationTagListDTO) {
    val obj = value
    val descriptor = descriptor
    val composite = encoder.a(descriptor)
    with(ConversationTagListDTO.Companion) {
      if (composite.n(descriptor) || obj.status != null) {
        composite.o(descriptor, 0, p0_2.a, obj.status)
      }
      if (composite.n(descriptor) || obj.data != null) {
        composite.o(descriptor, 1, ConversationTagListDTO.serializers[1] as a_2<List<TagDTO?>>, obj.data)
      }
      composite.c(descriptor)
    }
  }

  override fun typeParametersSerializers(): Array<a_2<*>> = a0.b
}
