/*
 * Converts IvrDataDTO to and from a structured format through the library's internal serializer
 * classes; this is why the file suppresses visibility checks and opts in to the internal API. The
 * type has four optional values: two Int keys, a String and another Int. The descriptor fixes the
 * key names and indices 0 to 3, and childSerializers, serialize and deserialize all follow that
 * same order. serialize writes non-null values, or all values when the format encodes defaults.
 * deserialize collects keys in any order until the decoder signals that it is done.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object IvrDataDTOSerializer : GeneratedSerializer<IvrDataDTO> {

    /**
     * Serial name plus four elements. The 4 passed here must equal the number of addElement calls,
     * and each call's second argument marks that key optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.CallLogsResponseDTO.CallLogDTO.IvrDataDTO", this, 4).apply {
            addElement("ivr", true)
            addElement("digitPressed", true)
            addElement("digitDescription", true)
            addElement("callType", true)
        }

    /**
     * Nullable serializers at the descriptor's indices, in the order Int, Int, String, Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val intSerializer = Int.serializer()
        return arrayOf(intSerializer.nullable, intSerializer.nullable, String.serializer().nullable, intSerializer.nullable)
    }

    /**
     * Example: with defaults off, IvrDataDTO(null, 3, null, null) writes only the digitPressed
     * key; with defaults on, all four keys appear, nulls included.
     */
    override fun serialize(encoder: Encoder, value: IvrDataDTO) {
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.ivr != null) {
                encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.ivr)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.digitPressed != null) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    serializer = Int.serializer(),
                    value = value.digitPressed
                )
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.digitDescription != null) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    serializer = String.serializer(),
                    value = value.digitDescription
                )
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.callType != null) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 3,
                    serializer = Int.serializer(),
                    value = value.callType
                )
            }
        }
    }

    /**
     * Each local starts at null and is filled when its index comes up. -1 ends the loop, and any
     * other unexpected index throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): IvrDataDTO {
        return decoder.decodeStructure(descriptor) {
            // bit mask of the elements present in the input
            var seen1 = 0
            var ivr: Int? = null
            var digitPressed: Int? = null
            var digitDescription: String? = null
            var callType: Int? = null
            var done = false
            // done starts false, so this while loop always reads at least one index before it can
            // stop.
            while (!done) {
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> done = true
                    0 -> {
                        // A repeated ivr key replaces the earlier value; previousValue only hands
                        // the current value to the decoder.
                        ivr = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = Int.serializer(),
                            previousValue = ivr
                        )
                        // Worked example: input with ivr = 1 and callType = 2 yields seen1 = 1 or
                        // 8 = 9 and produces IvrDataDTO(1, null, null, 2).
                        seen1 = seen1 or 1
                    }
                    1 -> {
                        digitPressed = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = Int.serializer(),
                            previousValue = digitPressed
                        )
                        seen1 = seen1 or 2
                    }
                    2 -> {
                        // digitDescription is the only String element, so this is the one place
                        // the String serializer is used.
                        digitDescription = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = String.serializer(),
                            previousValue = digitDescription
                        )
                        seen1 = seen1 or 4
                    }
                    3 -> {
                        callType = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = Int.serializer(),
                            previousValue = callType
                        )
                        seen1 = seen1 or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // The four values in descriptor order; an absent key stays null, the DTO's default.
            IvrDataDTO(ivr, digitPressed, digitDescription, callType)
        }
    }
}
