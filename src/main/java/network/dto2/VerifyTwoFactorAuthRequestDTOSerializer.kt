/*
 * Converts VerifyTwoFactorAuthRequestDTO, imported as OtpRequest, to and from a structured format
 * with three required elements: verifyToken and code as strings, and trust_this_device as an Int.
 * deserialize records in a bit mask which elements it has read and throws a missing-field error
 * after the structure ends unless all three were seen. serialize writes all three unconditionally.
 * Element indexes and mask bits must stay in step with the addElement order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import network.dto2.VerifyTwoFactorAuthRequestDTO as OtpRequest

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VerifyTwoFactorAuthRequestDTOSerializer : GeneratedSerializer<OtpRequest> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.dto.VerifyTwoFactorAuthRequestDTO", this, 3).apply {
      // The false flag makes each element required, which the mask check in deserialize enforces.
      addElement("verifyToken", false)
      addElement("code", false)
      addElement("trust_this_device", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
        String.serializer(), 
        String.serializer(), 
        Int.serializer()
      )
  }

  override fun deserialize(decoder: Decoder): OtpRequest {
    val input = decoder.beginStructure(descriptor)
    var verifyToken: String? = null
    var code: String? = null
    var trustThisDevice: Int = 0
    // Bit 1 records verifyToken, bit 2 records code and bit 4 records trust_this_device, so a full
    // input gives 7.
    var seen = 0
    var continueDecoding = true
    while (continueDecoding) {
      continueDecoding = when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> false
        0 -> {
          verifyToken = input.decodeStringElement(descriptor, 0)
          seen = seen or 1
          true
        }
        1 -> {
          code = input.decodeStringElement(descriptor, 1)
          seen = seen or 2
          true
        }
        2 -> {
          // trustThisDevice starts at 0 only as a placeholder, and the mask check rejects input
          // where it was never read.
          trustThisDevice = input.decodeIntElement(descriptor, 2)
          seen = seen or 4
          true
        }
        else -> throw SerializationException("An unknown field for index $index")
      }
    }

    input.endStructure(descriptor)
    // All three elements are required
    if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)
    // Once the mask is 7, both strings were assigned from decodeStringElement, so neither !!
    // receives null.
    return OtpRequest(verifyToken!!, code!!, trustThisDevice)
  }

  override fun serialize(encoder: Encoder, value: OtpRequest) {
    val output = encoder.beginStructure(descriptor)
    // Nothing is skipped on encode, because required elements are always written.
    output.encodeStringElement(descriptor, 0, value.verifyToken)
    output.encodeStringElement(descriptor, 1, value.code)
    output.encodeIntElement(descriptor, 2, value.trustThisDevice)
    output.endStructure(descriptor)
  }

  /**
   * Empty because the request type is not generic.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
