/*
 * Maps the nested UnavailabilityReasonsDTO.Data type to and from serialized form under the kotlinx
 * GeneratedSerializer contract. It has two optional string elements, reasons at index 0 and status
 * at index 1, which share one string serializer. Decoding loops until the composite's g call
 * yields -1 and assigns each index's read result to its local. It then passes both locals straight
 * to the Data constructor. Encoding writes reasons before status, dropping a null one unless the
 * composite's n check returns true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.dto2

import network.dto2.UnavailabilityReasonsDTO.Data as ReasonsDataDTO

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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

object UnavailabilityReasonsDataDTOSerializer : GeneratedSerializer<ReasonsDataDTO> {
  override val descriptor: g_2 =
      c0_2(
          "com.obvezo.justcall.core.network.dto.UnavailabilityReasonsDTO.Data",
          this,
          2,
      )
          .apply {
            k("reasons", true)
            k("status", true)
          }

  override fun childSerializers(): Array<a_2<*>> =
      arrayOf(
          e_2.r(p0_2.a),
          e_2.r(p0_2.a),
      )

  override fun deserialize(decoder: Decoder): ReasonsDataDTO {
    val descriptor = descriptor
    val composite = decoder.a(descriptor)
    var reasons: String? = null
    var status: String? = null
    var flags = 0
    var cont = true
    while (cont) {
      when (val tag = composite.g(descriptor)) {
        -1 -> cont = false
        0 -> {
          flags = flags or 1
          reasons = composite.o(descriptor, 0, p0_2.a, reasons)
        }
        1 -> {
          flags = flags or 2
          status = composite.o(descriptor, 1, p0_2.a, status)
        }
        else -> throw m_2(tag)
      }
    }
    composite.c(descriptor)
    // Both locals start at null. A payload with only "status" therefore gives a null reasons and
    // the read status, and a payload with neither key gives null for both fields.
    return ReasonsDataDTO(reasons, status)
  }

  override fun serialize(encoder: Encoder, value: ReasonsDataDTO) {
    val obj = value
    val descriptor = descriptor
    val composite = encoder.a(descriptor)
    if (composite.n(descriptor) || obj.reasons != null) {
      composite.o(descriptor, 0, p0_2.a, obj.reasons)
    }
    if (composite.n(descriptor) || obj.status != null) {
      composite.o(descriptor, 1, p0_2.a, obj.status)
    }
    composite.c(descriptor)
  }

  override fun typeParametersSerializers(): Array<a_2<*>> = a0.b
}
