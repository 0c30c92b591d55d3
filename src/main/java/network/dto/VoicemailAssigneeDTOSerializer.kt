/*
 * Converts VoicemailAssignee to and from a structure with firstName, lastName, userId and
 * managerId keys. deserialize pulls element indices from the decoder, reads the two names as
 * nullable strings and the two ids as nullable longs, and builds the assignee after the decoder
 * returns -1. serialize writes the four fields in index order, each only when it is non-null or
 * when defaults are encoded. descriptor, childSerializers and both methods depend on the same
 * order, 0 to 3.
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
import network.dto.VoicemailAssignee

@OptIn(InternalSerializationApi::class)
object VoicemailAssigneeDTOSerializer : GeneratedSerializer<VoicemailAssignee> {
    /**
     * Slots 2 and 3 hold the nullable Long serializer, which matches the Long.serializer() calls
     * for userId and managerId in deserialize and serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringNullable = String.serializer().nullable
        val longNullable = Long.serializer().nullable
        return arrayOf<KSerializer<*>>(
            stringNullable,
            stringNullable,
            longNullable,
            longNullable
        )
    }

    override fun deserialize(decoder: Decoder): VoicemailAssignee {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var firstName: String? = null
        var lastName: String? = null
        var userId: Long? = null
        var managerId: Long? = null
        var shouldContinue = true
        while (shouldContinue) {
            // Input keys are matched to indices through the names in descriptor, so
            // {"userId":5,"firstName":"A"} produces 2, then 0, then -1 and leaves lastName and
            // managerId null.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> firstName =
                    compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), firstName)

                1 -> lastName =
                    compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), lastName)

                // Read with Long.serializer(), so the value must be an integer that fits in a
                // Long.
                2 -> userId = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), userId)
                3 -> managerId =
                    compositeDecoder.decodeNullableSerializableElement(descriptor, 3, Long.serializer(), managerId)

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The four values are passed positionally in index order, so the constructor's parameter
        // order decides which field each one lands in.
        return VoicemailAssignee(firstName, lastName, userId, managerId)
    }

    override fun serialize(encoder: Encoder, value: VoicemailAssignee) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.firstName != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                value.firstName
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.lastName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.lastName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.userId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.userId)
        }
        // A null managerId is left out entirely unless the encoder is set to write defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.managerId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, Long.serializer(), value.managerId)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Element names are matched exactly, so these camelCase keys are the ones the input must use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.VoicemailLogsResponseDTO.VoicemailLogDTO.VoicemailAssigneeDTO",
        this,
        4
    ).also { it.addElement("firstName", isOptional = true) }
        .also { it.addElement("lastName", isOptional = true) }
        .also { it.addElement("userId", isOptional = true) }
        .also { it.addElement("managerId", isOptional = true) }
}
