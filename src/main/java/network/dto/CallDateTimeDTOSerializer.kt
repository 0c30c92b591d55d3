/*
 * Converts CallDateTimeDTO to and from kotlinx.serialization formats by hand. The descriptor names
 * three optional string elements: timeInUTC at index 0, timeInUserTimezone at 1 and timezone at 2.
 * Both directions address the elements by these indices. deserialize reads elements in whatever
 * order the decoder reports them, while serialize writes an element only when it is non-null or
 * the encoder asks for defaults. The descriptor's index order, childSerializers and the
 * constructor argument order must all agree.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor is internal to the serialization library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CallDateTimeDTOSerializer : GeneratedSerializer<CallDateTimeDTO> {
    /**
     * Element serializers in descriptor index order, one nullable string for each of the three
     * elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )

    /**
     * The third argument is the element count and must match the three addElement calls; the true
     * flag marks each element optional, so a missing key raises no error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.CallLogsResponseDTO.CallLogDTO.CallDateTimeDTO", CallDateTimeDTOSerializer, 3).apply {
            addElement("timeInUTC", true)
            addElement("timeInUserTimezone", true)
            addElement("timezone", true)
        }

    override fun deserialize(decoder: Decoder): CallDateTimeDTO {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit i is set when index i is read; only timezone present gives 0b100 = 4.
        var bitField0 = 0
        var loop = true
        var timeInUTC: String? = null
        var timeInUserTimezone: String? = null
        var timezone: String? = null
        while (loop) {
            // decodeElementIndex yields each key's index until DECODE_DONE; any index outside 0..2
            // throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // Passing the current value as the previous one means a key read twice ends
                    // with the last value read.
                    timeInUTC = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), timeInUTC)
                    bitField0 = bitField0 or (1 shl 0)
                }
                1 -> {
                    timeInUserTimezone = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), timeInUserTimezone)
                    bitField0 = bitField0 or (1 shl 1)
                }
                2 -> {
                    timezone = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), timezone)
                    bitField0 = bitField0 or (1 shl 2)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the object so the decoder can finish reading it before the DTO is built.
        composite.endStructure(descriptor)
        // The three strings in constructor order; an absent key stays null, the DTO's default.
        return CallDateTimeDTO(timeInUTC, timeInUserTimezone, timezone)
    }

    override fun serialize(encoder: Encoder, value: CallDateTimeDTO) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // shouldEncodeElementDefault is true when the format encodes defaults; otherwise a null
        // timeInUTC is left out, since null is its default.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.timeInUTC != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.timeInUTC)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.timeInUserTimezone != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.timeInUserTimezone)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.timezone != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.timezone)
        }
        composite.endStructure(descriptor)
    }

}
