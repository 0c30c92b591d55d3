/*
 * Maps ResendTwoFactorAuthDataDTO to and from serialized form under the kotlinx
 * GeneratedSerializer contract. It has a single optional string element at index 0, whose key is
 * "verifyToken" while the property is verificationToken. Decoding loops until the composite's g
 * call yields -1, then hands a one-bit presence mask to the DTO's secondary constructor. Encoding
 * writes the token only when it is non-null or the composite's n check returns true.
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

object ResendTwoFactorAuthDataDTOSerializer : GeneratedSerializer<ResendTwoFactorAuthDataDTO> {
  override val descriptor: g_2 =
      c0_2(
          "com.obvezo.justcall.core.network.dto.ResendTwoFactorAuthResponseDTO.ResendTwoFactorAuthDataDTO",
          this,
          1,
      )
          .apply {
            k("verifyToken", true)
          }

  override fun childSerializers(): Array<a_2<*>> =
      arrayOf(
          e_2.r(p0_2.a),
      )

  override fun deserialize(decoder: Decoder): ResendTwoFactorAuthDataDTO {
    val descriptor = descriptor
    val composite = decoder.a(descriptor)
    var verificationToken: String? = null
    var flags = 0
    var cont = true
    while (cont) {
      when (val tag = composite.g(descriptor)) {
        -1 -> cont = false
        0 -> {
          // With only one element, assigning 1 outright gives the same mask as or-ing in bit 1. If
          // the key repeats, the current token is passed back in as the last argument of the next
          // read.
          flags = 1
          verificationToken = composite.o(descriptor, 0, p0_2.a, verificationToken)
        }
        else -> throw m_2(tag)
      }
    }
    composite.c(descriptor)
    return ResendTwoFactorAuthDataDTO(flags, verificationToken)
  }

  override fun serialize(encoder: Encoder, value: ResendTwoFactorAuthDataDTO) {
    val obj = value
    val descriptor = descriptor
    val composite = encoder.a(descriptor)
    if (composite.n(descriptor) || obj.verificationToken != null) {
      composite.o(descriptor, 0, p0_2.a, obj.verificationToken)
    }
    composite.c(descriptor)
  }

  override fun typeParametersSerializers(): Array<a_2<*>> = a0.b
}
