/*
 * Converts CallDispositionDTO to and from its serialized form under the kotlinx
 * GeneratedSerializer contract. The descriptor has two optional elements: index 0 under the key
 * "sub_id" holds dispositionId, and index 1 under "sub_code" holds dispositionName. Both use the
 * same string element serializer. deserialize handles indices in the order the composite's g call
 * yields them and builds a presence bitmask, which goes to the DTO's secondary constructor.
 * serialize writes index 0 and then index 1, skipping a null field unless the composite's n check
 * returns true.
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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

object CallDispositionDTOSerializer : GeneratedSerializer<CallDispositionDTO> {
  override val descriptor: g_2 =
      c0_2(
          "com.obvezo.justcall.core.network.dto.CallDispositionDTO",
          this,
          2,
      )
          .apply {
            k("sub_id", true)
            k("sub_code", true)
          }

  override fun childSerializers(): Array<a_2<*>> =
      arrayOf(
          e_2.r(p0_2.a),
          e_2.r(p0_2.a),
      )

  override fun deserialize(decoder: Decoder): CallDispositionDTO {
    val descriptor = descriptor
    val composite = decoder.a(descriptor)
    var dispositionId: String? = null
    var dispositionName: String? = null
    var flags = 0
    var cont = true
    // Index 0 sets bit 1 and index 1 sets bit 2. A payload with only "sub_code" therefore ends
    // with flags 2, and dispositionId stays null.
    while (cont) {
      when (val tag = composite.g(descriptor)) {
        -1 -> cont = false
        0 -> {
          flags = flags or 1
          dispositionId = composite.o(descriptor, 0, p0_2.a, dispositionId)
        }
        1 -> {
          flags = flags or 2
          dispositionName = composite.o(descriptor, 1, p0_2.a, dispositionName)
        }
        else -> throw m_2(tag)
      }
    }
    composite.c(descriptor)
    return CallDispositionDTO(flags, dispositionId, dispositionName)
  }

  override fun serialize(encoder: Encoder, value: CallDispositionDTO) {
    val obj = value
    val descriptor = descriptor
    val composite = encoder.a(descriptor)
    if (composite.n(descriptor) || obj.dispositionId != null) {
      composite.o(descriptor, 0, p0_2.a, obj.dispositionId)
    }
    if (composite.n(descriptor) || obj.dispositionName != null) {
      composite.o(descriptor, 1, p0_2.a, obj.dispositionName)
    }
    composite.c(descriptor)
  }

  override fun typeParametersSerializers(): Array<a_2<*>> = a0.b
}
