/*
 * Converts SelectedHubspotCallDispositionResponseDTO to and from a structure with status, message
 * and data keys, where data is a nested object handled by
 * SelectedHubspotCallDispositionDTOSerializer. deserialize collects each element by index until
 * the decoder returns -1 and then builds the response. serialize writes the three fields in index
 * order and skips nulls unless the format encodes defaults. descriptor, childSerializers and both
 * methods must keep the order status, message, data.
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

@OptIn(InternalSerializationApi::class)
object SelectedHubspotCallDispositionResponseDTOSerializer : GeneratedSerializer<SelectedHubspotCallDispositionResponseDTO> {
    /**
     * One nullable string serializer instance fills the first two slots; the third wraps the
     * nested serializer in nullable, so a null for data is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringNullable = String.serializer().nullable
        return arrayOf<KSerializer<*>>(
            stringNullable,
            stringNullable,
            SelectedHubspotCallDispositionDTOSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): SelectedHubspotCallDispositionResponseDTO {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var status: String? = null
        var message: String? = null
        var data: SelectedHubspotCallDispositionDTO? = null
        var shouldContinue = true
        while (shouldContinue) {
            // Elements are handled in whatever order the input lists them, and each case writes
            // only its own variable, so {"data":{...},"status":"ok"} yields index 2, then 0, then
            // -1 and still fills both fields.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> status = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), status)
                1 -> message = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), message)
                // The nested object is read by the same serializer that serialize uses below, so
                // its keys are hub_disposition and face_value, not id and label.
                2 -> data = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    2,
                    SelectedHubspotCallDispositionDTOSerializer,
                    data
                )
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return SelectedHubspotCallDispositionResponseDTO(status, message, data)
    }

    override fun serialize(encoder: Encoder, value: SelectedHubspotCallDispositionResponseDTO) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.status)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.message)
        }
        // A null data is omitted unless defaults are encoded; otherwise the nested serializer
        // writes the inner object.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.data != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, SelectedHubspotCallDispositionDTOSerializer, value.data)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.SelectedHubspotCallDispositionResponseDTO",
        this,
        3
    ).also { it.addElement("status", isOptional = true) }
        .also { it.addElement("message", isOptional = true) }
        .also { it.addElement("data", isOptional = true) }
}
