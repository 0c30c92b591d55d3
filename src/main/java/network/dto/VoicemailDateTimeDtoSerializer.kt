// Uses kotlinx.serialization's internal serializers and descriptor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for VoicemailDateTimeDTO with three nullable String elements. They are read by the
 * index the decoder reports and written back by index, with nulls skipped unless defaults are
 * requested.
 */
object VoicemailDateTimeDtoSerializer :
    GeneratedSerializer<VoicemailDateTimeDTO> {
    /**
     * Indices are timeInUTC 0, timeInUserTimezone 1 and timezone 2. These key spellings are what
     * appear in input and output, so timeInUTC keeps its capital UTC while the local is timeInUtc.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.obvezo.justcall.core.network.api.dto.VoicemailLogDetailsResponseDTO" +
                ".VoicemailLogDetailsDTO.VoicemailDateTimeDTO",
            this,
            3,
        ).apply {
            addElement("timeInUTC", true)
            addElement("timeInUserTimezone", true)
            addElement("timezone", true)
        }
    /**
     * Three nullable string serializers, in the same order as the descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    /**
     * Example: {"timezone":"Z","timeInUTC":"t"} yields index 2 then 0, so timeInUserTimezone stays
     * null and bitMask0 is 0b101 (5).
     */
    override fun deserialize(decoder: Decoder): VoicemailDateTimeDTO {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read
        var bitMask0 = 0
        // end starts true and means keep reading; DECODE_DONE sets it false.
        var end = true
        var timeInUtc = null as String?
        var timeInUserTimezone = null as String?
        var timezone = null as String?
        while (end) {
            // Any returned index other than 0, 1, 2 or DECODE_DONE hits else and throws
            // UnknownFieldException.
            when (
                val it =
                    compositeDecoder.decodeElementIndex(descriptor)
            ) {
                CompositeDecoder.DECODE_DONE -> end = false
                0 -> {
                    // previousValue is the value read so far for index 0 (null the first time); it
                    // only comes into play if timeInUTC repeats.
                    timeInUtc =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = StringSerializer,
                            previousValue = timeInUtc,
                        )
                    bitMask0 = bitMask0 or 0b1
                }
                1 -> {
                    timeInUserTimezone =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = StringSerializer,
                            previousValue = timeInUserTimezone,
                        )
                    bitMask0 = bitMask0 or 0b10
                }
                2 -> {
                    timezone =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = StringSerializer,
                            previousValue = timezone,
                        )
                    // Bit 2 (0b100, 4) marks timezone; all three keys give 0b111, which is 7.
                    bitMask0 = bitMask0 or 0b100
                }
                else -> throw UnknownFieldException(it)
            }
        }
        // Must come after the loop so the format can close the object started by beginStructure.
        compositeDecoder.endStructure(descriptor)
        // Argument positions follow this constructor call, not element indices; an absent key stays null, the DTO's default.
        return VoicemailDateTimeDTO(timeInUtc, timeInUserTimezone, timezone)
    }
    /**
     * Each guard !(!shouldWriteN && x == null) amounts to shouldWriteN || x != null. Strings,
     * including empty ones, are always written, and nulls only when the encoder asks for defaults.
     * With defaults off, a DTO holding only timezone writes just that key.
     */
    override fun serialize(encoder: Encoder, value: VoicemailDateTimeDTO) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        var shouldWrite0 = compositeEncoder.shouldEncodeElementDefault(descriptor, 0)
        // component1 to component3 follow the DTO's primary-constructor order and must match
        // indices 0 to 2, as the positional constructor call in deserialize does too.
        var timeInUtc = value.component1()
        if (!(!shouldWrite0 && (timeInUtc == null))) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = StringSerializer,
                value = timeInUtc,
            )
        }
        var shouldWrite1 = compositeEncoder.shouldEncodeElementDefault(descriptor, 1)
        var timeInUserTimezone = value.component2()
        if (!(!shouldWrite1 && (timeInUserTimezone == null))) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = StringSerializer,
                value = timeInUserTimezone,
            )
        }
        var shouldWrite2 = compositeEncoder.shouldEncodeElementDefault(descriptor, 2)
        var timezone = value.component3()
        if (!(!shouldWrite2 && (timezone == null))) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = StringSerializer,
                value = timezone,
            )
        }
        // Closes the object that beginStructure opened.
        compositeEncoder.endStructure(descriptor)
    }
    /**
     * VoicemailDateTimeDTO has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY
}
