/*
 * Reads and writes WordDTO as three optional, nullable keys: "word", "start_time" and "end_time",
 * the last two filling startTimeInSeconds and endTimeInSeconds. Unlike the other serializers here,
 * the bitmask of keys seen is passed to WordDTO's constructor as seen1, which keeps a property
 * only if its bit is set. The descriptor order, childSerializers, the decode cases and the encode
 * blocks share indices 0 to 2, and the bit for index i is 1 shl i, so reordering keys changes both
 * the indices and the bits the constructor tests.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object WordDtoSerializer : GeneratedSerializer<WordDTO> {
    /**
     * Element order sets the indices and therefore the seen1 bits: word is 1, start_time is 2 and
     * end_time is 4, the masks WordDTO's constructor checks.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
                "com.obvezo.justcall.core.network.api.dto.CallTranscriptionResponseDTO.CallTranscriptionDTO.SentenceDTO.WordDTO",
            ) {
                element("word", String.serializer().nullable.descriptor, isOptional = true)
                // start_time and end_time are decoded as Double, so fractional times are kept.
                element("start_time", Double.serializer().nullable.descriptor, isOptional = true)
                element("end_time", Double.serializer().nullable.descriptor, isOptional = true)
            }

    /**
     * Entry i serves descriptor element i: a nullable String, then two nullable Doubles.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): WordDTO {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var word: String? = null
        var startTimeInSeconds: Double? = null
        var endTimeInSeconds: Double? = null
        // One bit per element index, set once that element has been read
        var counter = 0
        var keepReading = true

        while (keepReading) {
            // Example: an input with "word" and "end_time" gives 0, then 2, then DECODE_DONE, so
            // counter is 1 or 4 = 5; bit value 2 is clear, and the constructor sets
            // startTimeInSeconds to null.
            counter =
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        keepReading = false
                        counter
                    }
                    0 -> {
                        word =
                            input.decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                word,
                            )
                        (counter or (1 shl index))
                    }
                    1 -> {
                        startTimeInSeconds =
                            input.decodeNullableSerializableElement(
                                descriptor,
                                index,
                                Double.serializer(),
                                startTimeInSeconds,
                            )
                        (counter or (1 shl index))
                    }
                    2 -> {
                        endTimeInSeconds =
                            input.decodeNullableSerializableElement(
                                descriptor,
                                index,
                                Double.serializer(),
                                endTimeInSeconds,
                            )
                        (counter or (1 shl index))
                    }
                    else -> throw UnknownFieldException(index)
                }
        }
        // Closes the structure before the DTO is built from the collected values.
        input.endStructure(descriptor)
        // The named seen1 argument selects the secondary constructor, so counter decides which of
        // the three decoded values survive; a key that appeared with null still yields null.
        return WordDTO(
            word = word,
            startTimeInSeconds = startTimeInSeconds,
            endTimeInSeconds = endTimeInSeconds,
            seen1 = counter,
        )
    }

    /**
     * Encodes indices 0 to 2 in order; with a format that does not encode defaults, a word with no
     * timing is written with the "word" key alone.
     */
    override fun serialize(encoder: Encoder, value: WordDTO) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.word != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                value.word,
            )
        }
        // The key written for index 1 is "start_time", taken from the descriptor rather than from
        // the property name.
        if (
            composite.shouldEncodeElementDefault(descriptor, 1) ||
                value.startTimeInSeconds != null
        ) {
            composite.encodeNullableSerializableElement(
                descriptor,
                1,
                Double.serializer(),
                value.startTimeInSeconds,
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.endTimeInSeconds != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                2,
                Double.serializer(),
                value.endTimeInSeconds,
            )
        }
        composite.endStructure(descriptor)
    }

    /**
     * WordDTO is not generic, so this list is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
