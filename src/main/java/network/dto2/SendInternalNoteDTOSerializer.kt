/*
 * Converts SendInternalNoteDTO to and from a serial form with five optional keys: status as a
 * nullable Int, and message, sms_id, bodyhash and data as nullable strings. The descriptor's
 * element order, 0 through 4, is shared by childSerializers, the when branches of deserialize and
 * the guarded writes of serialize, so all three must change together. Decoding reads indices until
 * DECODE_DONE and builds the object once at the end. Any index outside 0 to 4 ends the decode with
 * UnknownFieldException. Encoding omits null fields unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object SendInternalNoteDTOSerializer : GeneratedSerializer<SendInternalNoteDTO> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.dto.SendInternalNoteDTO",
      this, 5).apply {
    addElement("status", true)
    addElement("message", true)
    // The serial key uses an underscore while the constructor parameter is smsId. Index 2 links
    // the two in both directions.
    addElement("sms_id", true)
    addElement("bodyhash", true)
    addElement("data", true)
  }

  /**
   * The array order must mirror the descriptor: element 0 is the only Int, matching the type of
   * the status property.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable)

  override fun deserialize(decoder: Decoder): SendInternalNoteDTO {
    var bitMask0 = 0
    var status: Int? = null
    var message: String? = null
    var smsId: String? = null
    var bodyhash: String? = null
    var data: String? = null
    decoder.decodeStructure(descriptor) {
      var shouldContinue = true
      while (shouldContinue) {
        // Each returned index selects one branch below. A key that is left out simply never
        // triggers its branch, so its local keeps its null start value.
        val input = decodeElementIndex(descriptor)
        when (input) {
          CompositeDecoder.DECODE_DONE -> shouldContinue = false
          0 -> {
            status = decodeNullableSerializableElement(descriptor, 0, Int.serializer(), status)
            bitMask0 = bitMask0 or 1
          }
          1 -> {
            message = decodeNullableSerializableElement(descriptor, 1, String.serializer(),
                message)
            bitMask0 = bitMask0 or 2
          }
          2 -> {
            smsId = decodeNullableSerializableElement(descriptor, 2, String.serializer(), smsId)
            bitMask0 = bitMask0 or 4
          }
          3 -> {
            bodyhash = decodeNullableSerializableElement(descriptor, 3, String.serializer(),
                bodyhash)
            bitMask0 = bitMask0 or 8
          }
          4 -> {
            data = decodeNullableSerializableElement(descriptor, 4, String.serializer(), data)
            bitMask0 = bitMask0 or 16
          }
          else -> throw UnknownFieldException(input)
        }
      }
    }
    // Example: input with status 1 and sms_id set but no data yields status 1, the smsId text, and
    // null for message, bodyhash and data.
    return SendInternalNoteDTO(
      status = status,
      message = message,
      smsId = smsId,
      bodyhash = bodyhash,
      data = data,
    )
  }

  override fun serialize(encoder: Encoder, `value`: SendInternalNoteDTO) {
    encoder.encodeStructure(descriptor) {
      // Example: if smsId is the only non-null field and the encoder does not ask for defaults,
      // only the sms_id key is written.
      if(shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
        encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.status)
      }
      if(shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.message)
      }
      if(shouldEncodeElementDefault(descriptor, 2) || value.smsId != null) {
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.smsId)
      }
      if(shouldEncodeElementDefault(descriptor, 3) || value.bodyhash != null) {
        encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.bodyhash)
      }
      if(shouldEncodeElementDefault(descriptor, 4) || value.data != null) {
        encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.data)
      }
    }
  }

  /**
   * The DTO has no type parameters, so there are no serializers to supply here.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
