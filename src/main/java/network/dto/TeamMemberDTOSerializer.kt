/*
 * Reads and writes TeamMemberDto as seven optional, nullable keys whose short wire names differ
 * from the Kotlin properties: fname, lname, userid, managerid, companyid, hash and ehash. The
 * descriptor fixes the index of each key, childSerializers gives the serializer for each index in
 * the same order, and deserialize and serialize both dispatch on those indices, so the mapping
 * from wire key to property rests on index position alone. Decoding collects values into locals as
 * keys arrive and builds the DTO at the end; encoding emits each property that is non-null or that
 * the format wants written as a default.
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
object TeamMemberDTOSerializer : GeneratedSerializer<TeamMemberDto> {
    /**
     * Element order defines the indices: 0 fname, 1 lname, 2 userid, 3 managerid, 4 companyid, 5
     * hash, 6 ehash; inserting a key in the middle shifts every later index in both decode and
     * encode.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto" +
            ".TeamMembersForFilterResponseDTO.TeamMemberDTO",
    ) {
        element("fname", String.serializer().nullable.descriptor, isOptional = true)
        element("lname", String.serializer().nullable.descriptor, isOptional = true)
        // The three id keys are Long-valued and sit at indices 2 to 4, between the string keys.
        element("userid", Long.serializer().nullable.descriptor, isOptional = true)
        element("managerid", Long.serializer().nullable.descriptor, isOptional = true)
        element("companyid", Long.serializer().nullable.descriptor, isOptional = true)
        element("hash", String.serializer().nullable.descriptor, isOptional = true)
        element("ehash", String.serializer().nullable.descriptor, isOptional = true)
    }
    /**
     * Entry i must be the serializer used for descriptor element i: two Strings, three Longs, two
     * Strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            Long.serializer().nullable,
            Long.serializer().nullable,
            Long.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }
    /**
     * Any index other than DECODE_DONE or 0 to 6 throws UnknownFieldException, including
     * CompositeDecoder.UNKNOWN_NAME if the format reports it.
     */
    override fun deserialize(decoder: Decoder): TeamMemberDto {
        val descriptor = descriptor
        // Opens the structure with this descriptor, so the decoder resolves key names to the
        // indices listed above.
        val input = decoder.beginStructure(descriptor)
        // One bit per element index, set once that element has been read
        var counter = 0
        var firstName: String? = null
        var lastName: String? = null
        var userId: Long? = null
        var managerId: Long? = null
        var companyId: Long? = null
        var hash: String? = null
        // Receives the "ehash" key, index 6.
        var encryptedHash: String? = null
        var keepReading = true
        while (keepReading) {
            // Example: an input with "userid" and "ehash" yields 2, then 6, then DECODE_DONE;
            // counter becomes 4 or 64 = 68, and firstName, lastName, managerId, companyId and hash
            // stay null.
            counter = when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    keepReading = false
                    counter
                }
                0 -> {
                    firstName = input.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer(),
                        firstName,
                    )
                    counter or (1 shl index)
                }
                1 -> {
                    lastName =
                        input.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            lastName
                        )
                    counter or (1 shl index)
                }
                2 -> {
                    // A userid given as null decodes to null, which the DTO cannot tell apart from
                    // an absent key.
                    userId = input.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        Long.serializer(),
                        userId,
                    )
                    counter or (1 shl index)
                }
                3 -> {
                    managerId = input.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        Long.serializer(),
                        managerId,
                    )
                    counter or (1 shl index)
                }
                4 -> {
                    companyId =
                        input.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            Long.serializer(),
                            companyId
                        )
                    counter or (1 shl index)
                }
                5 -> {
                    hash =
                        input.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            hash
                        )
                    counter or (1 shl index)
                }
                6 -> {
                    encryptedHash =
                        input.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            encryptedHash
                        )
                    counter or (1 shl index)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs after DECODE_DONE, so the decoder closes the structure before the DTO is built.
        input.endStructure(descriptor)
        // A field whose key was absent stays null, the TeamMemberDto default.
        return TeamMemberDto(
            firstName = firstName,
            lastName = lastName,
            userId = userId,
            managerId = managerId,
            companyId = companyId,
            hash = hash,
            encryptedHash = encryptedHash,
        )
    }
    /**
     * Writes indices 0 to 6 in order; with a format that does not encode defaults, a member with
     * only userId set is written as a single "userid" key.
     */
    override fun serialize(encoder: Encoder, value: TeamMemberDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // shouldEncodeElementDefault is checked before the null test, so when the format encodes
        // defaults every key is written, nulls included.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.firstName != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                value.firstName
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.lastName != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 1,
                String.serializer(),
                value.lastName,
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.userId != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 2,
                Long.serializer(),
                value.userId,
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.managerId != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 3,
                Long.serializer(),
                value.managerId,
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.companyId != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                4,
                Long.serializer(),
                value.companyId
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.hash != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                5,
                String.serializer(),
                value.hash
            )
        }
        // encryptedHash goes out under the key "ehash" because index 6 names it in the descriptor.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.encryptedHash != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                6,
                String.serializer(),
                value.encryptedHash
            )
        }
        // Closed only after all seven elements have been considered.
        composite.endStructure(descriptor)
    }
    /**
     * TeamMemberDto is not generic, so no type-argument serializers exist.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
