// The plugin descriptor and the empty serializer array are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes UpdateUserAvailabilityDataDTO with two optional elements: status at index 0 as an Int
 * and workinghours at index 1 as a String.
 */
@OptIn(InternalSerializationApi::class)
object UpdateUserAvailabilityDataDTOSerializer : GeneratedSerializer<UpdateUserAvailabilityDataDTO> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.dto.UpdateUserAvailabilityDTO.UpdateUserAvailabilityDataDTO", this, 2).apply {
            addElement("status", true)
            // The wire key is all lower case, while the property is workingHours.
            addElement("workinghours", true)
        }

    /**
     * The order, Int then String, must match the descriptor's indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): UpdateUserAvailabilityDataDTO {
        val beginStructure = decoder.beginStructure(descriptor)
        // Bit 1 marks status as read and bit 2 marks workinghours; both present gives 3.
        var flags = 0
        var status: Int? = null
        var workingHours: String? = null
        var running = true
        while (running) {
            // -1 ends the loop; any index above 1 throws UnknownFieldException.
            when (val index = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> running = false
                // status is decoded with Int.serializer(), so a value the decoder cannot read as
                // an Int makes the decode fail.
                0 -> { status = beginStructure.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), status); flags = flags or 1 }
                1 -> { workingHours = beginStructure.decodeNullableSerializableElement(descriptor, 1, String.serializer(), workingHours); flags = flags or 2 }
                else -> throw UnknownFieldException(index)
            }
        }
        // The constructor call below uses named arguments, so its order, workingHours before
        // status, does not need to match the descriptor.
        beginStructure.endStructure(descriptor)
        // Absent elements stay null, the DTO's defaults.
        return UpdateUserAvailabilityDataDTO(workingHours = workingHours, status = status)
    }

    /**
     * Writes status, then workinghours, each only when it is non-null or when the format asks for
     * defaults. status = 0 is not null, so it is written.
     */
    override fun serialize(encoder: Encoder, value: UpdateUserAvailabilityDataDTO) {
        val beginStructure = encoder.beginStructure(descriptor)
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.status)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.workingHours != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.workingHours)
        }
        beginStructure.endStructure(descriptor)
    }

    /**
     * There are no type parameters to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
