/*
 * Converts SelectedHubspotCallDispositionDTO to and from a structure keyed hub_disposition and
 * face_value. deserialize asks the decoder for element indices one at a time, keeps each value in
 * a local variable and builds the DTO once the decoder reports -1. serialize writes each field
 * only when it is non-null or the format encodes defaults. descriptor, childSerializers and both
 * methods share the index order 0 then 1, so a new element must take the same position in all
 * four.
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
object SelectedHubspotCallDispositionDTOSerializer : GeneratedSerializer<SelectedHubspotCallDispositionDTO> {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): SelectedHubspotCallDispositionDTO {
        val descriptor = descriptor
        // Opened here and closed by endStructure after the loop, so the decoder finishes reading
        // the whole object before the DTO is returned.
        val compositeDecoder = decoder.beginStructure(descriptor)
        var hubDisposition: String? = null
        var faceValue: String? = null
        var shouldContinue = true
        while (shouldContinue) {
            // A key missing from the input is never visited, so its variable stays null; for
            // {"face_value":"A"} the indices are 1 then -1, which gives a DTO with a null first
            // field and "A" second.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> hubDisposition =
                    compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), hubDisposition)

                1 -> faceValue =
                    compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), faceValue)

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Arguments are positional: the hub_disposition value becomes the first parameter, which
        // serialize reads back as id, and face_value becomes the second, read back as label.
        return SelectedHubspotCallDispositionDTO(hubDisposition, faceValue)
    }

    override fun serialize(encoder: Encoder, value: SelectedHubspotCallDispositionDTO) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // With a format that skips defaults, a null id leaves hub_disposition out of the output
        // instead of writing null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.label != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.label)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.SelectedHubspotCallDispositionResponseDTO.SelectedHubspotCallDispositionDTO",
        this,
        2
    ).also { it.addElement("hub_disposition", isOptional = true) }
        .also { it.addElement("face_value", isOptional = true) }
}
