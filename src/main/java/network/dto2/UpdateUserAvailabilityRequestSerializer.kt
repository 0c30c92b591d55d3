@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.dto2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Both elements are registered as required and use plain, non-wrapped string serializers.
 */
object UpdateUserAvailabilityRequestSerializer: GeneratedSerializer<UpdateUserAvailabilityRequestDTO> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.dto.UpdateUserAvailabilityRequestDTO",
            this,
            2).apply {
                addElement("source", false)
                addElement("reason", false)
            }


    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer)
    }

    /**
     * A key that is not 0, 1 or -1 throws kotlinx.serialization.UnknownFieldException; each key read sets its bit, so with both keys
     * present bits0 is 0x3.
     */
    override fun deserialize(d: Decoder): UpdateUserAvailabilityRequestDTO {
        val structure = d.beginStructure(descriptor)
        // bit mask of the elements that were present in the input
        var bits0 = 0
        var source: String? = null
        var reason: String? = null

        var index: Int
        var running = 1
        while (running != 0) {
            index = structure.decodeElementIndex(descriptor)
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw kotlinx.serialization.UnknownFieldException(index)
                    }
                    reason = structure.decodeStringElement(descriptor, 1)
                    bits0 = bits0 or 0x2
                } else {
                    source = structure.decodeStringElement(descriptor, 0)
                    bits0 = bits0 or 0x1
                }
            } else {
                running = 0
            }
        }
        structure.endStructure(descriptor)
        // The mask is passed to the constructor along with the values.
        return UpdateUserAvailabilityRequestDTO(
            bits0,
            source,
            reason
        )
    }

    /**
     * Both strings are always written, with no null check and no skipping.
     */
    override fun serialize(
        encoder: Encoder,
        value: UpdateUserAvailabilityRequestDTO,
    ) {
        // The cast to AbstractEncoder is needed for the x calls; an encoder that returns any other
        // structure type fails here with ClassCastException.
        val structure = encoder.beginStructure(descriptor) as kotlinx.serialization.encoding.AbstractEncoder
        structure.encodeStringElement(
            descriptor,
            0,
            value.source
        )
        structure.encodeStringElement(
            descriptor,
            1,
            value.reason
        )
        structure.endStructure(this.descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
}
