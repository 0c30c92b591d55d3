/*
 * Reads and writes ClientTimeDTO as three elements, status, success and clientTime, at indices 0,
 * 1 and 2. deserialize loops over the incoming indices, decodes each one into a local and sets
 * that index's bit. It then fills a freshly built ClientTimeDTO through its mutable properties,
 * leaving null any element whose bit stayed clear. serialize writes each element only when its
 * value is non-null or structure.n(descriptor) is true. The same index must pick the same field in
 * the descriptor list, childSerializers, deserialize and serialize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.dto2

import pe.n
import pe.a
import pe.g
import pe.o
import pe.c
import qe.c0_2
import qe.p0_2
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer

object ClientTimeSerializer: GeneratedSerializer<ClientTimeDTO> {
    override val descriptor: oe.g_2 =
        c0_2("com.obvezo.justcall.core.network.dto.ClientTimeDTO",
            this,
            3
        ).apply {
                k("status", true)
                // Element 1 is named "success" on the wire but maps to isSuccessful, and it is the
                // only one decoded with Boolean.serializer() instead of p0_2.a.
                k("success", true)
                k("clientTime", true)
            }


    /**
     * One entry per element in index order: the string serializer for 0 and 2 and
     * Boolean.serializer() for 1, each passed through i5.e_2.r.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = p0_2.a
        return arrayOf(
            i5.e_2.r(stringSerializer),
            i5.e_2.r(Boolean.serializer()),
            i5.e_2.r(stringSerializer)
        )
    }

    override fun deserialize(d: Decoder): ClientTimeDTO {
        val structure = d.a(descriptor)
        // bit mask of the elements that were present in the input
        var bits0 = 0
        var status: String? = null
        var isSuccessful: Boolean? = null
        var time: String? = null

        var index: Int
        var running = 1
        while (running != 0) {
            index = structure.g(descriptor)
            when (index) {
                -1 -> {
                    running = 0
                }

                0 -> {
                    status = structure.o(descriptor, 0, p0_2.a, status) as String?
                    bits0 = bits0 or 0x1
                }

                1 -> {
                    isSuccessful = structure.o(descriptor, 1, Boolean.serializer(), isSuccessful) as Boolean?
                    bits0 = bits0 or 0x2
                }

                2 -> {
                    time = structure.o(descriptor, 2, p0_2.a, time) as String?
                    bits0 = bits0 or 0x4
                }

                else -> {
                    // Any index outside 0 to 2 ends decoding with me.m_2 instead of being skipped.
                    throw me.m_2(index)
                }
            }
        }
        structure.c(descriptor)
        val result = ClientTimeDTO()
        // A local is only assigned in the branch that sets its bit, so input with only success
        // gives bits0 = 0x2: status and time come out null and isSuccessful keeps its decoded
        // value.
        result.status = if ((bits0 and 1) == 0) null else status
        result.isSuccessful = if ((bits0 and 2) == 0) null else isSuccessful
        result.time = if ((bits0 and 4) == 0) null else time
        return result
    }

    override fun serialize(
        encoder: Encoder,
        value: ClientTimeDTO
    ) {
        val structure = encoder.a(descriptor)
        // When structure.n(descriptor) is false and status is null, element 0 is left out
        // entirely.
        if (structure.n(descriptor) || value.status != null) {
            structure.o(
                descriptor,
                0,
                p0_2.a,
                value.status
            )
        }
        if (structure.n(descriptor) || value.isSuccessful != null) {
            structure.o(descriptor, 1, Boolean.serializer(), value.isSuccessful)
        }
        if (structure.n(descriptor) || value.time != null) {
            structure.o(
                descriptor,
                2,
                p0_2.a,
                value.time
            )
        }
        structure.c(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
}
