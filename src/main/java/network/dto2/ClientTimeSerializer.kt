@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.dto2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Element order is status at 0, success at 1 and clientTime at 2, and all three are optional.
 */
object ClientTimeSerializer: GeneratedSerializer<ClientTimeDTO> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.dto.ClientTimeDTO",
            this,
            3
        ).apply {
                addElement("status", true)
                // Element 1 is named "success" on the wire but maps to isSuccessful, and it is the
                // only one decoded with BooleanSerializer instead of StringSerializer.
                addElement("success", true)
                addElement("clientTime", true)
            }


    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer.nullable,
            BooleanSerializer.nullable,
            stringSerializer.nullable
        )
    }

    override fun deserialize(d: Decoder): ClientTimeDTO {
        val structure = d.beginStructure(descriptor)
        // bit mask of the elements that were present in the input
        var bits0 = 0
        var status: String? = null
        var isSuccessful: Boolean? = null
        // Element 2, "clientTime", is stored in time.
        var time: String? = null

        var index: Int
        var running = 1
        while (running != 0) {
            index = structure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    running = 0
                }

                0 -> {
                    status = structure.decodeNullableSerializableElement(descriptor, 0, StringSerializer, status) as String?
                    bits0 = bits0 or 0x1
                }

                1 -> {
                    isSuccessful = structure.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer, isSuccessful) as Boolean?
                    bits0 = bits0 or 0x2
                }

                2 -> {
                    time = structure.decodeNullableSerializableElement(descriptor, 2, StringSerializer, time) as String?
                    bits0 = bits0 or 0x4
                }

                else -> {
                    throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        structure.endStructure(descriptor)
        // The DTO is built empty and then filled in, because its properties are set after
        // construction.
        val result = ClientTimeDTO()
        // The bit check turns a field that was absent into null; when the bit is set, the decoded
        // value is used, and that may also be null.
        result.status = if ((bits0 and 1) == 0) null else status
        result.isSuccessful = if ((bits0 and 2) == 0) null else isSuccessful
        result.time = if ((bits0 and 4) == 0) null else time
        return result
    }

    override fun serialize(
        encoder: Encoder,
        value: ClientTimeDTO
    ) {
        val structure = encoder.beginStructure(descriptor)
        // A null field is left out unless structure.shouldEncodeElementDefault(descriptor, 0) asks for every element to be
        // written.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
            structure.encodeNullableSerializableElement(
                descriptor,
                0,
                StringSerializer,
                value.status
            )
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || value.isSuccessful != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer, value.isSuccessful)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 2) || value.time != null) {
            structure.encodeNullableSerializableElement(
                descriptor,
                2,
                StringSerializer,
                value.time
            )
        }
        structure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
}
