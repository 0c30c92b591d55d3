/*
 * Reads and writes TeamMembersForFilterResponseDTO as two optional keys, "status" and "data",
 * where data is a nullable list of team members. Every place that handles index 1 takes slot 1 of
 * the DTO's childSerializers array and casts it to a serializer of List<TeamMemberDto>, so the
 * descriptor, childSerializers, deserialize and serialize all depend on that slot. Decoding
 * accepts the keys in any order and leaves a missing one null; encoding skips a null property
 * unless the format asks for defaults.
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
import network.dto.TeamMembersForFilterResponseDTO as TeamMembersForFilterResponse

/**
 * The unchecked-cast suppression covers the casts of childSerializers[1], which type erasure keeps
 * from being verified at run time, so that slot must hold a serializer for List<TeamMemberDto>.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object TeamMembersForFilterResponseSerializer : GeneratedSerializer<TeamMembersForFilterResponse> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.TeamMembersForFilterResponseDTO"
    ) {
        element("status", String.serializer().nullable.descriptor, isOptional = true)
        // The data element's descriptor is the nullable form of the borrowed list serializer's
        // descriptor, so its shape follows whatever that slot holds.
        element(
            "data",
            (TeamMembersForFilterResponse.childSerializers[1] as KSerializer<List<TeamMemberDto>>)
                .nullable.descriptor,
            isOptional = true
        )
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            (TeamMembersForFilterResponse.childSerializers[1] as KSerializer<List<TeamMemberDto>>).nullable
        )
    }
    override fun deserialize(decoder: Decoder): TeamMembersForFilterResponse {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var status: String? = null
        // Starts null and stays null if "data" is absent or given as null; an empty list in the
        // input gives an empty list, not null.
        var data: List<TeamMemberDto>? = null
        // One bit per element index, set once that element has been read
        var counter = 0
        var keepReading = true
        while (keepReading) {
            counter = when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    keepReading = false
                    counter
                }
                0 -> {
                    status =
                        input.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            status
                        )
                    counter or (1 shl index)
                }
                1 -> {
                    // Uses the same slot-1 serializer as the descriptor and childSerializers, so
                    // all three stay consistent when that slot changes.
                    data =
                        input.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            TeamMembersForFilterResponse.childSerializers[1] as KSerializer<List<TeamMemberDto>>,
                            data
                        )
                    counter or (1 shl index)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure after DECODE_DONE and before the DTO is built.
        input.endStructure(descriptor)
        return TeamMembersForFilterResponse(
            status = status,
            data = data,
        )
    }
    override fun serialize(encoder: Encoder, value: TeamMembersForFilterResponse) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer(),
                value = value.status
            )
        }
        // A null list is omitted unless the format encodes defaults; an empty list is non-null and
        // is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.data != null) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = TeamMembersForFilterResponse.childSerializers[1] as KSerializer<List<TeamMemberDto>>,
                value = value.data
            )
        }
        composite.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
