/*
 * Converts UpdateUserAvailabilityRequestDTO, whose two string elements source and reason are
 * registered with false, while every other serializer here registers its keys with true.
 * deserialize collects each key into a local and sets a bit before building the DTO. serialize
 * writes both values through x after casting the structure to AbstractEncoder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.dto2

import pe.a
import pe.g
import pe.c
import pe.k
import pe.x
import qe.c0_2
import qe.p0_2
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.AbstractEncoder

object UpdateUserAvailabilityRequestSerializer: GeneratedSerializer<UpdateUserAvailabilityRequestDTO> {
    override val descriptor: oe.g_2 =
        c0_2("com.obvezo.justcall.core.network.dto.UpdateUserAvailabilityRequestDTO",
            this,
            2).apply {
                k("source", false)
                k("reason", false)
            }


    /**
     * Both entries are the bare p0_2.a, with no i5.e_2.r wrapping, unlike every other
     * childSerializers here.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(p0_2.a, p0_2.a)
    }

    override fun deserialize(d: Decoder): UpdateUserAvailabilityRequestDTO {
        val structure = d.a(descriptor)
        // bit mask of the elements that were present in the input
        var bits0 = 0
        var source: String? = null
        var reason: String? = null

        var index: Int
        var running = 1
        while (running != 0) {
            // This is an if chain rather than a when: -1 ends the loop, 0 fills source, 1 fills
            // reason, and anything else throws me.m_2.
            index = structure.g(descriptor)
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw me.m_2(index)
                    }
                    reason = structure.k(descriptor, 1)
                    bits0 = bits0 or 0x2
                } else {
                    source = structure.k(descriptor, 0)
                    bits0 = bits0 or 0x1
                }
            } else {
                running = 0
            }
        }
        structure.c(descriptor)
        // Both keys are required: a missing one throws, as the generated constructor did.
        if ((bits0 and 3) != 3) kotlinx.serialization.internal.throwMissingFieldException(bits0, 3, descriptor)
        // For example, input with only source leaves bits0 = 0x1, so bits0 and 3 is 1, not 3, and
        // the missing-field exception fires before reason!! is reached; this is why neither !! can
        // meet null.
        return UpdateUserAvailabilityRequestDTO(
            source!!,
            reason!!
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: UpdateUserAvailabilityRequestDTO,
    ) {
        // The cast to AbstractEncoder is needed for the x calls; an encoder that returns any other
        // structure type fails here with ClassCastException.
        val structure = encoder.a(descriptor) as AbstractEncoder
        // Neither element is skipped: source and then reason are written for every value, at index
        // 0 and then 1.
        structure.x(
            descriptor,
            0,
            value.source
        )
        structure.x(
            descriptor,
            1,
            value.reason
        )
        structure.c(this.descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
}
