/*
 * Converts CallAssigneeDTO2 to and from a structured format as four nullable elements: two strings
 * followed by two longs. The descriptor fixes each element's name and index, and childSerializers,
 * deserialize and serialize all walk those same indices 0 to 3, so a change to one must be made in
 * all of them.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.dto.CallAssigneeDTO2

/**
 * Hand-written serializer for CallAssigneeDTO2; all four elements are optional and nullable, so an
 * empty object decodes to all nulls with a bitMask of 0.
 */
@OptIn(InternalSerializationApi::class)
object CallAssigneeDTOSerializer : GeneratedSerializer<CallAssigneeDTO2> {
    /**
     * Passing `this` ties the descriptor to this serializer, and every element is flagged
     * optional, so a missing key is accepted and its local stays null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.CallLogDetailsResponseDTO.CallLogDetailsDTO.CallAssigneeDTO", this, 4).apply {
            addElement("firstName", true)
            addElement("lastName", true)
            addElement("userId", true)
            addElement("managerId", true)
        }

    /**
     * Entry i must be the serializer for descriptor element i: 0 and 1 are strings, 2 and 3 are
     * longs, and each is nullable so an explicit null is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Long.serializer().nullable,
        Long.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): CallAssigneeDTO2 {
        val descriptor = descriptor
        val inputAC = decoder.beginStructure(descriptor)

        var bitMask = 0
        var firstName: String? = null
        var lastName: String? = null
        var userId: Long? = null
        var managerId: Long? = null

        var loop = true
        while (loop) {
            // Indices arrive in the order the input lists them, not descriptor order; -1
            // (DECODE_DONE) ends the loop and any index above 3 throws UnknownFieldException.
            when (val index = inputAC.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                // The value decoded so far is passed as the previous value, so a key that appears
                // twice is decoded again into the same local.
                0 -> firstName = inputAC.decodeNullableSerializableElement(descriptor, 0, String.serializer(), firstName).also { bitMask = bitMask or 0b1 }
                1 -> lastName = inputAC.decodeNullableSerializableElement(descriptor, 1, String.serializer(), lastName).also { bitMask = bitMask or 0b10 }
                2 -> userId = inputAC.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), userId).also { bitMask = bitMask or 0b100 }
                3 -> managerId = inputAC.decodeNullableSerializableElement(descriptor, 3, Long.serializer(), managerId).also { bitMask = bitMask or 0b1000 }
                else -> throw UnknownFieldException(index)
            }
        }
        inputAC.endStructure(descriptor)
        // Named arguments make the result independent of the constructor's parameter order, which
        // differs from the element order above.
        return CallAssigneeDTO2(userId = userId, managerId = managerId, firstName = firstName, lastName = lastName)
    }

    override fun serialize(encoder: Encoder, value: CallAssigneeDTO2) {
        val descriptor = descriptor
        val outputAC = encoder.beginStructure(descriptor)
        // An element is written when it is non-null or when the format asks for defaults; e.g.
        // with defaults off, firstName "Ann" and the rest null writes only firstName, which
        // decodes back the same because absent elements stay null.
        if (outputAC.shouldEncodeElementDefault(descriptor, 0) || value.firstName != null) outputAC.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.firstName)
        if (outputAC.shouldEncodeElementDefault(descriptor, 1) || value.lastName != null) outputAC.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.lastName)
        if (outputAC.shouldEncodeElementDefault(descriptor, 2) || value.userId != null) outputAC.encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.userId)
        if (outputAC.shouldEncodeElementDefault(descriptor, 3) || value.managerId != null) outputAC.encodeNullableSerializableElement(descriptor, 3, Long.serializer(), value.managerId)
        outputAC.endStructure(descriptor)
    }
}
