/*
 * Reads and writes TeamMemberDataResponseDto with two optional elements: status as a nullable
 * string and data as a nullable list. The list's serializer is not built here. It is taken from
 * index 1 of the DTO's fieldSerializers, which childSerializers, deserialize and serialize all
 * read, so that array must keep the list serializer at that index. Decoding gathers both elements
 * in a loop and then builds the DTO; encoding writes each element only when it is non-null or when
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
import network.dto.TeamMemberDataResponseDTO as TeamMemberDataResponseDto

/**
 * The casts of fieldSerializers[1] and of the decoded list are unchecked, so the element types are
 * only as right as the serializer stored at that index.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TeamMemberDataResponseSerializer : GeneratedSerializer<TeamMemberDataResponseDto> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.obvezo.justcall.core.network.api.dto.TeamMemberDataResponseDTO",
        generatedSerializer = this,
        elementsCount = 2
    ).apply {
        addElement(name = "status", isOptional = true)
        addElement(name = "data", isOptional = true)
    }

    /**
     * Element order here, status then data, must match the descriptor's indices 0 and 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        (TeamMemberDataResponseDto.fieldSerializers[1] as KSerializer<List<*>>).nullable
    )

    override fun deserialize(
        decoder: Decoder
    ): TeamMemberDataResponseDto {
        val coder = decoder.beginStructure(descriptor = this.descriptor)
        // Read once before the loop and reused whenever the data element appears.
        val fieldSerializers = TeamMemberDataResponseDto.fieldSerializers
        var permanent_ = true
        var leftLong: String? = null
        var data: List<*>? = null
        while (permanent_) {
            when (val index = coder.decodeElementIndex(descriptor = this.descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    permanent_ = false
                }

                0 -> {
                    leftLong = coder.decodeNullableSerializableElement(
                        this.descriptor,
                        0,
                        String.serializer(),
                        leftLong
                    )
                }

                1 -> {
                    data = coder.decodeNullableSerializableElement(
                        this.descriptor,
                        1,
                        fieldSerializers[1] as KSerializer<List<*>>,
                        data
                    )
                }

                else -> throw UnknownFieldException(index)
            }
        }
        coder.endStructure(descriptor = this.descriptor)
        // A missing data element stays null rather than becoming an empty list; for
        // {"status":"ok"} the result has status "ok" and data null.
        return TeamMemberDataResponseDto(status = leftLong, data = data as List<TeamMemberDTO>?)
    }

    override fun serialize(
        encoder: Encoder,
        value: TeamMemberDataResponseDto
    ) {
        val coder = encoder.beginStructure(descriptor = this.descriptor)
        val func = coder.shouldEncodeElementDefault(descriptor = this.descriptor, index = 0)
        val close = value.status
        if (func || close != null) {
            coder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer(),
                value = close
            )
        }
        val b = coder.shouldEncodeElementDefault(descriptor = this.descriptor, index = 1)
        val data = value.data
        // A null list is left out unless defaults are requested, while an empty list is still
        // written as [], so the two encode differently.
        if (b || data != null) {
            coder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = TeamMemberDataResponseDto.fieldSerializers[1] as KSerializer<List<*>>,
                value = data
            )
        }
        coder.endStructure(descriptor = this.descriptor)
    }
}
