/*
 * Encodes and decodes StreamingUrlResponse as two optional, nullable strings, status and url. The
 * url value is held in the streamingUrl property. The descriptor's element indexes 0 and 1 tie
 * together serialize, deserialize, childSerializers and the constructor argument order. The
 * descriptor receives this object so it can read element types from childSerializers. The
 * suppressions and the opt-in let the file use the library's internal serializer types.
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
object StreamingUrlResponseSerializer : GeneratedSerializer<StreamingUrlResponse> {

    override val descriptor = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.StreamingUrlResponseDTO", this@StreamingUrlResponseSerializer, 2).also {
        it.addElement("status", true)
        it.addElement("url", true)
    }

    override fun serialize(encoder: Encoder, value: StreamingUrlResponse) {
        val composite0 = encoder.beginStructure(descriptor)
        // Null fields are dropped unless the format writes defaults. For example, status "ok" with
        // a null url encodes as {"status":"ok"} under default Json settings.
        if (composite0.shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
            val value0 = value.status
            composite0.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value0)
        }
        if (composite0.shouldEncodeElementDefault(descriptor, 1) || value.streamingUrl != null) {
            val value1 = value.streamingUrl
            composite0.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value1)
        }
        composite0.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): StreamingUrlResponse {
        var optional0: String? = null
        var optional1: String? = null
        val input0 = decoder.beginStructure(descriptor)
        var flag0 = true
        while (flag0) {
            // Keys are read in any order until -1. Absent keys leave null, and any other
            // unexpected index throws UnknownFieldException.
            val index0 = input0.decodeElementIndex(descriptor)
            when (index0) {
                0 -> {
                    optional0 = input0.decodeNullableSerializableElement(descriptor, 0, String.serializer(), optional0)
                }
                1 -> {
                    // Passing the current value as the previous one means a repeated url key
                    // replaces the earlier one.
                    optional1 = input0.decodeNullableSerializableElement(descriptor, 1, String.serializer(), optional1)
                }
                -1 -> flag0 = false
                else -> throw UnknownFieldException(index0)
            }
        }
        input0.endStructure(descriptor)
        // The arguments are positional: status first, then the url value.
        return StreamingUrlResponse(optional0, optional1)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, String.serializer().nullable)
}
