/*
 * Maps CallDateTimeDTO2 to and from a structure of three optional string elements through the
 * kotlinx.serialization composite encoder and decoder API. The descriptor fixes each element's
 * name and index. The descriptor, childSerializers, deserialize and serialize all address elements
 * by the same indices 0 to 2, so they must change together. Decoding collects values into nullable
 * locals in whatever order the input supplies them, then builds the DTO. Encoding writes each
 * field only when it is set or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import network.dto.CallDateTimeDTO2
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CallDateTimeDTOSerializer2 : GeneratedSerializer<CallDateTimeDTO2> {
  /**
   * The final constructor argument 3 is the element count and must equal the number of addElement
   * calls that follow.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.CallLogDetailsResponseDTO.CallLogDetailsDTO.CallDateTimeDTO", this, 3).apply {
      // Passing true marks the element optional, so input without timeInUTC still decodes and the
      // field stays null.
      addElement("timeInUTC", true)
      addElement("timeInUserTimezone", true)
      addElement("timezone", true)
    }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable)

  override fun deserialize(decoder: Decoder,): CallDateTimeDTO2 {
    var timeInUTC: String? = null
    var timeInUserTimezone: String? = null
    var timezone: String? = null
    decoder.beginStructure(descriptor).apply {
      // decodeElementIndex yields indices in input order and returns -1 once the structure is
      // exhausted, which ends the loop.
      decodeLoop@ while (true) {
        when(val index = decodeElementIndex(descriptor)) {
          -1 -> break@decodeLoop
          0 -> timeInUTC = decodeNullableSerializableElement(descriptor, 0, String.serializer(), timeInUTC)
          1 -> timeInUserTimezone = decodeNullableSerializableElement(descriptor, 1, String.serializer(), timeInUserTimezone)
          2 -> timezone = decodeNullableSerializableElement(descriptor, 2, String.serializer(), timezone)
          else -> throw UnknownFieldException(index)
        }
      }
      // endStructure closes the structure opened by beginStructure and must run after the last
      // element is read.
      endStructure(descriptor)
    }
    return CallDateTimeDTO2(timeInUTC = timeInUTC, timeInUserTimezone = timeInUserTimezone, timezone =
        timezone,)
  }

  override fun serialize(encoder: Encoder, value: CallDateTimeDTO2)  {
    val descriptor = descriptor
    encoder.beginStructure(descriptor).apply {
      // A null timeInUTC is skipped unless the encoder's configuration asks to write defaults, so
      // with default Json settings the key is simply absent from the output.
      if (shouldEncodeElementDefault(descriptor, 0) || value.timeInUTC != null) {
        encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.timeInUTC)
      }
      if (shouldEncodeElementDefault(descriptor, 1) || value.timeInUserTimezone != null) {
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.timeInUserTimezone)
      }
      if (shouldEncodeElementDefault(descriptor, 2) || value.timezone != null) {
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.timezone)
      }
      endStructure(descriptor)
    }
  }
}
