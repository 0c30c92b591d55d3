/*
 * Encodes and decodes VoicemailDetails as two optional, nullable elements: a Long id and a String
 * callSid. The descriptor sets their names and indexes, 0 and 1. serialize, deserialize,
 * childSerializers and the constructor call all use that order, so any change to one must be
 * matched in the others. The descriptor receives this object so it can read element types from
 * childSerializers. The suppressions and the opt-in let the file use the library's internal
 * serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object VoicemailDetailsSerializer : GeneratedSerializer<VoicemailDetails> {

    override val descriptor = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.VoicemailLogsResponseDTO.VoicemailLogDTO.VoicemailDetailsDTO", this@VoicemailDetailsSerializer, 2).also {
        it.addElement("id", true)
        it.addElement("callSid", true)
    }

    override fun serialize(encoder: Encoder, value: VoicemailDetails) {
        val composite0 = encoder.beginStructure(descriptor)
        // A null field is omitted unless the format writes defaults. For example, id 7 with a null
        // callSid encodes as {"id":7} under default Json settings.
        if (composite0.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            val value0 = value.id
            composite0.encodeNullableSerializableElement(descriptor, 0, Long.serializer(), value0)
        }
        if (composite0.shouldEncodeElementDefault(descriptor, 1) || value.callSid != null) {
            val value1 = value.callSid
            composite0.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value1)
        }
        composite0.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): VoicemailDetails {
        var optional0: Long? = null
        var optional1: String? = null
        val input0 = decoder.beginStructure(descriptor)
        var flag0 = true
        while (flag0) {
            // Elements are read in input order until -1. Absent keys leave their locals null, and
            // any other index throws UnknownFieldException.
            val index0 = input0.decodeElementIndex(descriptor)
            when (index0) {
                0 -> {
                    optional0 = input0.decodeNullableSerializableElement(descriptor, 0, Long.serializer(), optional0)
                }
                1 -> {
                    optional1 = input0.decodeNullableSerializableElement(descriptor, 1, String.serializer(), optional1)
                }
                -1 -> flag0 = false
                else -> throw UnknownFieldException(index0)
            }
        }
        input0.endStructure(descriptor)
        // The arguments are positional: id from index 0, then callSid from index 1.
        return VoicemailDetails(optional0, optional1)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer().nullable, String.serializer().nullable)
}
