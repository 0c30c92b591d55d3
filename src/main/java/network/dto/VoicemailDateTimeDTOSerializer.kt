/*
 * Encodes and decodes CallTimeZoneInfo as an object with three optional string elements:
 * timeInUTC, timeInUserTimezone and timezone. The descriptor sets their indexes 0 to 2, and
 * childSerializers, the when branches in deserialize and the encode calls in serialize all depend
 * on that order. Decoding collects keys in any order until the decoder signals the end, then calls
 * the constructor. Encoding writes each non-null string, and writes nulls as well only when the
 * format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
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

object VoicemailDateTimeDTOSerializer : GeneratedSerializer<CallTimeZoneInfo> {
    /**
     * The count 3 must match the addElement calls, and isOptional = true means an object with none
     * of these keys still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.VoicemailLogsResponseDTO.VoicemailLogDTO.VoicemailDateTimeDTO",
        this, 3
    ).apply {
        // Element order here fixes indexes 0, 1 and 2, so reordering these lines changes which
        // field each key lands in.
        addElement("timeInUTC", isOptional = true)
        addElement("timeInUserTimezone", isOptional = true)
        addElement("timezone", isOptional = true)
    }

    /**
     * All three positions are nullable strings, matching the descriptor's three elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): CallTimeZoneInfo {
        val d = descriptor
        val c = decoder.beginStructure(d)

        // Bit i is set once element i is read; for example timeInUTC and timezone give 0b101 = 5.
        var b = 0
        var timeInUTCRaw: String? = null
        var timeInUserTimezoneRaw: String? = null
        var timezoneRaw: String? = null

        var loop = true
        while (loop) {
            // -1 means the object is finished, and an index above 2 throws UnknownFieldException.
            when (val idx = c.decodeElementIndex(d)) {
                -1 -> loop = false
                0 -> {
                    // The current value is passed as the previous one, and an explicit null in the
                    // input leaves the field null.
                    timeInUTCRaw = c.decodeNullableSerializableElement(d, idx, StringSerializer, timeInUTCRaw)
                    b = b or (1 shl idx)
                }
                1 -> {
                    timeInUserTimezoneRaw = c.decodeNullableSerializableElement(d, idx, StringSerializer, timeInUserTimezoneRaw)
                    b = b or (1 shl idx)
                }
                2 -> {
                    timezoneRaw = c.decodeNullableSerializableElement(d, idx, StringSerializer, timezoneRaw)
                    b = b or (1 shl idx)
                }
                else -> throw UnknownFieldException(idx)
            }
        }

        // endStructure closes the object opened by beginStructure and must run after every element
        // is read.
        c.endStructure(d)
        // The three strings in constructor order; an absent key stays null, the DTO's default.
        return CallTimeZoneInfo(timeInUTCRaw, timeInUserTimezoneRaw, timezoneRaw)
    }

    override fun serialize(encoder: Encoder, value: CallTimeZoneInfo) {
        val d = descriptor
        val c = encoder.beginStructure(d)

        val timeInUTC = value.timeInUTC
        // With defaults off, a null timeInUTC writes no key; with them on, it writes an explicit
        // null.
        if (c.shouldEncodeElementDefault(d, 0) || timeInUTC != null) {
            c.encodeNullableSerializableElement(d, 0, StringSerializer, timeInUTC)
        }
        val timeInUserTimezone = value.timeInUserTimezone
        if (c.shouldEncodeElementDefault(d, 1) || timeInUserTimezone != null) {
            c.encodeNullableSerializableElement(d, 1, StringSerializer, timeInUserTimezone)
        }
        val timezone = value.timezone
        if (c.shouldEncodeElementDefault(d, 2) || timezone != null) {
            c.encodeNullableSerializableElement(d, 2, StringSerializer, timezone)
        }
        c.endStructure(d)
    }
}
