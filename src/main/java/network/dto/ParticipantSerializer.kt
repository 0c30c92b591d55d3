/*
 * Converts ParticipantDto to and from any kotlinx.serialization format by hand, as a
 * GeneratedSerializer. The descriptor fixes three optional elements in index order: type, track
 * and name. childSerializers, deserialize and serialize all use the same indices, so adding or
 * reordering a field means changing all of them together. Reading collects each element into a
 * local and builds the DTO once the decoder reports it is done; writing skips null fields unless
 * the format asks for defaults.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.dto.ParticipantDTO as ParticipantDto

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ParticipantSerializer : GeneratedSerializer<ParticipantDto> {
    /**
     * All three elements are optional, so input missing any of them still decodes and leaves that
     * property null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.CallTranscriptionResponseDTO.CallTranscriptionDTO.ParticipantDTO", this, 3).apply {
        this.addElement("type", true)
        this.addElement("track", true)
        this.addElement("name", true)
    }

    /**
     * Returns each element's serializer by index, made nullable because every property may be
     * null; the array order must match the descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            Int.serializer().nullable,
            stringSerializer.nullable
        )
    }

    override fun deserialize(
        decoder: Decoder
    ): ParticipantDto {
        // beginStructure and endStructure bracket the object; the loop between them reads elements
        // in whatever order the input gives them.
        val coder = decoder.beginStructure(descriptor = this.descriptor)
        var permanent_ = true
        var leftLong: String? = null
        var repeated: Int? = null
        var leftInt: String? = null
        while (permanent_) {
            // Only indices 0 to 2 are valid here; any other index the decoder returns ends
            // decoding with UnknownFieldException.
            when (val index = coder.decodeElementIndex(descriptor = this.descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    permanent_ = false
                }

                0 -> {
                    // The previous value is passed in, so a repeated key replaces it; for
                    // {"type":"agent","track":2} this leaves leftLong as "agent", repeated as 2
                    // and leftInt as null.
                    leftLong = coder.decodeNullableSerializableElement(
                        this.descriptor,
                        0,
                        String.serializer(),
                        leftLong
                    )
                }

                1 -> {
                    repeated = coder.decodeNullableSerializableElement(
                        this.descriptor,
                        1,
                        Int.serializer(),
                        repeated
                    )
                }

                2 -> {
                    leftInt = coder.decodeNullableSerializableElement(
                        this.descriptor,
                        2,
                        String.serializer(),
                        leftInt
                    )
                }

                else -> throw UnknownFieldException(index)
            }
        }
        coder.endStructure(descriptor = this.descriptor)
        // Named arguments keep each local bound to its property whatever the constructor's
        // parameter order.
        return ParticipantDto(type = leftLong, track = repeated, name = leftInt)
    }

    override fun serialize(
        encoder: Encoder,
        value: ParticipantDto
    ) {
        val coder = encoder.beginStructure(descriptor = this.descriptor)
        // An element is written when the format asks for default values or when the property is
        // non-null, so by default a null property is left out; for type = null, track = 1, name =
        // "x" only track and name are written.
        val func = coder.shouldEncodeElementDefault(descriptor = this.descriptor, index = 0)
        val close = value.type
        if (func || close != null) {
            coder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer(),
                value = close
            )
        }
        val b = coder.shouldEncodeElementDefault(descriptor = this.descriptor, index = 1)
        val left = value.track
        if (b || left != null) {
            coder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = Int.serializer(),
                value = left
            )
        }
        val encodeName = coder.shouldEncodeElementDefault(descriptor = this.descriptor, index = 2)
        val name = value.name
        if (encodeName || name != null) {
            coder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = String.serializer(),
                value = name
            )
        }
        // Closes the structure opened above and must come after all three element writes.
        coder.endStructure(descriptor = this.descriptor)
    }
}
