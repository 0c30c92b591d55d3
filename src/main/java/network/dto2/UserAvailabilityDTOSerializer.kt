/*
 * Converts UserAvailabilityDTO to and from a serial form with one optional key, data, whose
 * contents are handled by the UserAvailabilityData serializer held in the private top-level value.
 * That single serializer instance is shared by childSerializers, deserialize and serialize, so all
 * three agree on the nested shape. Decoding loops until DECODE_DONE, then wraps the result in a
 * new UserAvailabilityDTO. Encoding writes data only when it is non-null or the encoder asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// The data object's keys are its property names, so its plugin-generated serializer reads it.
private val UserAvailabilityDataSerializer = UserAvailabilityData.serializer()

@OptIn(InternalSerializationApi::class)
internal object UserAvailabilityDTOSerializer : GeneratedSerializer<UserAvailabilityDTO> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.dto.UserAvailabilityDTO",
      this, 1).apply {
    addElement("data", true)
  }

  // Wrapping the serializer in nullable lets the data key carry an explicit null as well as an
  // object.
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(UserAvailabilityDataSerializer.nullable)

  override fun deserialize(decoder: Decoder): UserAvailabilityDTO {
    var bitMask0 = 0
    var data: UserAvailabilityData? = null
    decoder.decodeStructure(descriptor) {
      var shouldContinue = true
      while (shouldContinue) {
        val input = decodeElementIndex(descriptor)
        when (input) {
          CompositeDecoder.DECODE_DONE -> shouldContinue = false
          0 -> {
            // The current data value is passed back in as the previous value. A missing data key
            // leaves the local null, so the DTO is built with data set to null rather than failing
            // the decode.
            data = decodeNullableSerializableElement(descriptor, 0, UserAvailabilityDataSerializer,
                data)
            bitMask0 = bitMask0 or 1
          }
          else -> throw UnknownFieldException(input)
        }
      }
    }
    return UserAvailabilityDTO(
      data = data,
    )
  }

  override fun serialize(encoder: Encoder, `value`: UserAvailabilityDTO) {
    encoder.encodeStructure(descriptor) {
      // A null data is left out entirely unless the encoder asks for defaults.
      if(shouldEncodeElementDefault(descriptor, 0) || value.data != null) {
        encodeNullableSerializableElement(descriptor, 0, UserAvailabilityDataSerializer,
            value.data)
      }
    }
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
