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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ResendTwoFactorAuthDataDTOSerializer : GeneratedSerializer<ResendTwoFactorAuthDataDTO> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
          "com.obvezo.justcall.core.network.dto.ResendTwoFactorAuthResponseDTO.ResendTwoFactorAuthDataDTO",
          this,
          1,
      )
          .apply {
            // The key "verifyToken" is read into verificationToken, so the key and the property
            // name differ.
            addElement("verifyToken", true)
          }

  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(
          StringSerializer.nullable,
      )

  override fun deserialize(decoder: Decoder): ResendTwoFactorAuthDataDTO {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var verificationToken: String? = null
    var flags = 0
    var cont = true
    while (cont) {
      when (val tag = composite.decodeElementIndex(descriptor)) {
        -1 -> cont = false
        0 -> {
          // A plain assignment is enough here because this is the only field, and it gives the
          // same result as or-ing bit 1.
          flags = 1
          verificationToken = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, verificationToken)
        }
        else -> throw UnknownFieldException(tag)
      }
    }
    composite.endStructure(descriptor)
    // A flags value of 0 means the token key was absent, so the constructor keeps it null.
    return ResendTwoFactorAuthDataDTO(flags, verificationToken)
  }

  override fun serialize(encoder: Encoder, value: ResendTwoFactorAuthDataDTO) {
    val obj = value
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    // The token is omitted when null unless composite.n asks for defaults to be written.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || obj.verificationToken != null) {
      composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, obj.verificationToken)
    }
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
