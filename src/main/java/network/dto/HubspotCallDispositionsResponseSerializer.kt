/*
 * Serializer for the disposition list response: a status string, a message string and a data list
 * whose items are handled by HubspotCallDispositionSerializer. Names and indices come from the
 * descriptor and element serializers from childSerializers. serialize and deserialize use the same
 * three indices, so all four must change together. Decoding builds the whole list through the item
 * serializer, so item rules such as rejecting unknown indices apply to each entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object HubspotCallDispositionsResponseSerializer :
    GeneratedSerializer<HubspotCallDispositionsResponse> {
    /**
     * Three optional elements: the count 3 must equal the number of addElement calls, and a
     * missing key leaves its field null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.HubspotCallDispositionsResponseDTO",
        this,
        3
    ).apply {
        addElement("status", true)
        addElement("message", true)
        addElement("data", true)
    }

    /**
     * Builds a new list serializer on every call. childSerializers, serialize and deserialize each
     * call it, so all three use the same item serializer.
     */
    private fun dataSerial() =
        ListSerializer(HubspotCallDispositionSerializer)

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        dataSerial().nullable
    )

    override fun serialize(
        encoder: Encoder,
        value: HubspotCallDispositionsResponse
    ) {
        encoder.encodeStructure(descriptor) {
            // Nulls are written only when the format asks for default values.
            if (shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.status)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.message)
            }
            // An empty list is non-null and is still written; only a null data is skipped when
            // defaults are not encoded.
            if (shouldEncodeElementDefault(descriptor, 2) || value.data != null) {
                encodeNullableSerializableElement(descriptor, 2, dataSerial(), value.data)
            }
        }
    }

    override fun deserialize(decoder: Decoder): HubspotCallDispositionsResponse {
        return decoder.decodeStructure(descriptor) {
            var status: String? = null
            var message: String? = null
            var data: List<HubspotCallDispositionDTO>? = null
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> status = decodeNullableSerializableElement(descriptor, 0, String.serializer(), status)
                    1 -> message = decodeNullableSerializableElement(descriptor, 1, String.serializer(), message)
                    2 -> data = decodeNullableSerializableElement(descriptor, 2, dataSerial(), data)
                    else -> throw UnknownFieldException(index)
                }
            }
            // The positional arguments rely on the constructor order status, message, data. A
            // response without data gives data = null, not an empty list.
            HubspotCallDispositionsResponse(status, message, data)
        }
    }
}
