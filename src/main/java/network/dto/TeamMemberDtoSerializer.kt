/*
 * Encodes and decodes TeamMemberDTO as three optional, nullable strings under the keys fname,
 * lname and hash, at element indices 0, 1 and 2. The descriptor's addElement order sets those
 * indices, and childSerializers, deserialize and serialize must follow it. Decoding collects keys
 * in any order, then builds the object positionally. Encoding reads the properties fName, lName
 * and hash and skips any null unless the format wants defaults.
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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TeamMemberDtoSerializer : GeneratedSerializer<TeamMemberDTO> {
    /**
     * Each addElement passes true for optional, so an object lacking any of these keys still
     * decodes. The element count 3 must match the calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.TeamMemberDataResponseDTO.TeamMemberDTO", this, 3).apply {
        addElement("fname", true)
        addElement("lname", true)
        addElement("hash", true)
    }

    /**
     * One nullable String serializer per element, in the same order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerial = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerial.nullable,
            stringSerial.nullable,
            stringSerial.nullable
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): TeamMemberDTO {
        val descriptor = this.descriptor
        val local = decoder.beginStructure(descriptor)
        var fname: String? = null
        var seenMask = 0
        var complete = false
        var lname: String? = null
        var hash: String? = null
        while (!complete) {
            // Index -1 means the object is done; an index the descriptor does not define raises
            // UnknownFieldException.
            when (val result = local.decodeElementIndex(descriptor)) {
                -1 -> complete = true
                0 -> {
                    fname = local.decodeNullableSerializableElement(descriptor, 0, String.serializer(), fname)
                    seenMask = seenMask or 1
                }
                1 -> {
                    lname = local.decodeNullableSerializableElement(descriptor, 1, String.serializer(), lname)
                    seenMask = seenMask or 2
                }
                2 -> {
                    hash = local.decodeNullableSerializableElement(descriptor, 2, String.serializer(), hash)
                    seenMask = seenMask or 4
                }
                else -> throw UnknownFieldException(result)
            }
        }
        local.endStructure(descriptor)
        // Fields not present stay null, their declared defaults.
        return TeamMemberDTO(fname, lname, hash)
    }

    /**
     * Serial keys stay fname and lname while the properties read are fName and lName.
     */
    override fun serialize(encoder: Encoder, value: TeamMemberDTO) {
        val obj: TeamMemberDTO = value
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        // Example: fName "x", lName null, hash null with defaults off writes only fname. With
        // defaults on, all three keys are written, the nulls as null.
        if (output.shouldEncodeElementDefault(descriptor, 0) || obj.fName != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), obj.fName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || obj.lName != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), obj.lName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || obj.hash != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), obj.hash)
        }
        output.endStructure(descriptor)
    }
}
