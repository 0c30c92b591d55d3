/*
 * Serializer for the disposition DTO with fields id, label and deleted (two nullable Strings and a
 * nullable Boolean), written against the library's internal serializer API that the suppression
 * unlocks. The descriptor, childSerializers, serialize and deserialize all address fields by the
 * same indices 0 to 2, so they must change together. HubspotCallDispositionsResponseSerializer
 * uses this object for every item of its data list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
object HubspotCallDispositionSerializer :
    GeneratedSerializer<HubspotCallDispositionDTO> {
    /**
     * The last argument, 3, is the element count and must equal the number of addElement calls.
     * All three elements are optional, so absent keys decode as null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.HubspotCallDispositionsResponseDTO.HubspotCallDispositionDTO",
        this,
        3
    ).apply {
        addElement("id", true)
        addElement("label", true)
        addElement("deleted", true)
    }

    /**
     * Index 2 uses the Boolean serializer, unlike the String ones, to match deleted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable
    )

    override fun serialize(encoder: Encoder, value: HubspotCallDispositionDTO) {
        encoder.encodeStructure(descriptor) {
            // Nulls are written only when the format asks for default values.
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.label != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.label)
            }
            // For example, deleted = false is non-null and so is always written, while deleted =
            // null is dropped unless defaults are encoded.
            if (shouldEncodeElementDefault(descriptor, 2) || value.deleted != null) {
                encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value.deleted)
            }
        }
    }

    override fun deserialize(decoder: Decoder): HubspotCallDispositionDTO {
        return decoder.decodeStructure(descriptor) {
            var id: String? = null
            var label: String? = null
            var deleted: Boolean? = null
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> id = decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                    1 -> label = decodeNullableSerializableElement(descriptor, 1, String.serializer(), label)
                    2 -> deleted = decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), deleted)
                    else -> throw UnknownFieldException(index)
                }
            }
            // The arguments are positional, so they rely on the constructor taking id, label and
            // deleted in that order.
            HubspotCallDispositionDTO(id, label, deleted)
        }
    }
}
