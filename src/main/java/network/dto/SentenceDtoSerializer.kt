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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.dto.WordDTO as WordDto

/**
 * Hand-written serializer for SentenceDTO; the words element uses a serializer taken from
 * SentenceDTO.serializers.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SentenceDtoSerializer : GeneratedSerializer<SentenceDTO> {
    /**
     * Indexes 0, 1, 2 are monologue, track, words, and all three are optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.CallTranscriptionResponseDTO.CallTranscriptionDTO.SentenceDTO", this, 3).apply {
        addElement("monologue", true)
        addElement("track", true)
        addElement("words", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only slot 2 of this array is read here; it serializes the words list.
        val fieldSerializers = SentenceDTO.serializers
        val stringSerial = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerial.nullable,
            Int.serializer().nullable,
            fieldSerializers[2].nullable
        )
    }

    /**
     * SentenceDTO has no type parameters, so there is nothing to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): SentenceDTO {
        val fieldSerializers = SentenceDTO.serializers
        val descriptor = this.descriptor
        val local = decoder.beginStructure(descriptor)
        var monologue: String? = null
        // Bits per element: monologue 1, track 2, words 4; track and words alone gives 6.
        var seenMask = 0
        var complete = false
        var track: Int? = null
        var words: List<WordDto>? = null
        while (!complete) {
            when (val result = local.decodeElementIndex(descriptor)) {
                -1 -> complete = true
                0 -> {
                    monologue = local.decodeNullableSerializableElement(descriptor, 0, String.serializer(), monologue)
                    seenMask = seenMask or 1
                }
                1 -> {
                    track = local.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), track)
                    seenMask = seenMask or 2
                }
                2 -> {
                    // Words are decoded with the same list serializer used in serialize, so the
                    // two stay symmetric.
                    words = local.decodeNullableSerializableElement(descriptor, 2, fieldSerializers[2], words)
                    seenMask = seenMask or 4
                }
                else -> throw UnknownFieldException(result)
            }
        }
        local.endStructure(descriptor)
        // Arguments here are mask, track, monologue, words, which is not descriptor order; keep
        // them matched to the constructor.
        return SentenceDTO(track = track, monologue = monologue, words = words)
    }

    override fun serialize(encoder: Encoder, value: SentenceDTO) {
        val obj: SentenceDTO = value
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        // A null field is written only when the encoder asks for defaults to be encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || obj.monologue != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), obj.monologue)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || obj.track != null) {
            output.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), obj.track)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || obj.words != null) {
            output.encodeNullableSerializableElement(descriptor, 2, SentenceDTO.serializers[2], obj.words)
        }
        output.endStructure(descriptor)
    }
}
