/*
 * Maps UnavailabilityReasonsDTO to and from serialized form under the kotlinx GeneratedSerializer
 * contract. Index 0 is the string status under "status". Index 1 is a list of
 * UnavailabilityReasonsDTO.Data under "data", whose serializer comes from slot 1 of the DTO
 * companion's serializers array. Decoding handles indices until the composite's g call yields -1,
 * then builds the DTO from the two locals. Encoding writes both indices in order, omitting nulls
 * unless the composite's n check returns true.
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
import network.dto2.UnavailabilityReasonsDTO.Data as UnavailabilityReasonsDataDTO
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

object UnavailabilityReasonsDTOSerializer : GeneratedSerializer<UnavailabilityReasonsDTO> {
  override val descriptor: g_2 =
      c0_2(
          "com.obvezo.justcall.core.network.dto.UnavailabilityReasonsDTO",
          this,
          2,
      )
          .apply {
            k("status", true)
            k("data", true)
          }

  override fun childSerializers(): Array<a_2<*>> {
    val s = UnavailabilityReasonsDTO.serializers
    return arrayOf(e_2.r(p0_2.a), e_2.r(s[1]))
  }

  override fun deserialize(decoder: Decoder): UnavailabilityReasonsDTO {
    val descriptor = descriptor
    val composite = decoder.a(descriptor)
    val s = UnavailabilityReasonsDTO.serializers
    var status: String? = null
    var data: List<UnavailabilityReasonsDataDTO?>? = null
    var flags = 0
    var cont = true
    while (cont) {
      // A repeated key is read again into the same local, which is passed back as the last
      // argument. Any index other than 0 or 1 throws m_2.
      when (val tag = composite.g(descriptor)) {
        -1 -> cont = false
        0 -> {
          flags = flags or 1
          status = composite.o(descriptor, 0, p0_2.a, status)
        }
        1 -> {
          flags = flags or 2
          data = composite.o(descriptor, 1, s[1] as a_2<List<UnavailabilityReasonsDataDTO?>>, data)
        }
        else -> throw m_2(tag)
      }
    }
    composite.c(descriptor)
    // flags records which keys were read; the fields that never appeared stay null, the
    // DTO's defaults.
    return UnavailabilityReasonsDTO(status, data)
  }

  override fun serialize(encoder: Encoder, value: UnavailabilityReasonsDTO) {
    val obj = value
    val descriptor = descriptor
    val composite = encoder.a(descriptor)
    with(UnavailabilityReasonsDTO.Companion) {
      if (composite.n(descriptor) || obj.status != null) {
        composite.o(descriptor, 0, p0_2.a, obj.status)
      }
      if (composite.n(descriptor) || obj.data != null) {
        // The same slot 1 entry is used in childSerializers, deserialize and here, so all three
        // stay in step if the companion array changes.
        composite.o(descriptor, 1, UnavailabilityReasonsDTO.serializers[1] as a_2<List<UnavailabilityReasonsDataDTO?>>, obj.data)
      }
      composite.c(descriptor)
    }
  }

  override fun typeParametersSerializers(): Array<a_2<*>> = a0.b
}
