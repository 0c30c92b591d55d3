/*
 * Serializes CallDispositionGroupDTO to and from five optional elements: id, pd_key_string,
 * heading, subheading and subheading_ios. The descriptor fixes each element's index and serial
 * name, and childSerializers lists the element serializers in the same order. deserialize and
 * serialize switch on those same indices, so all four must change together. Decoding fills local
 * nulls and builds the DTO once the structure ends, and encoding writes a field only when it is
 * non-null or the format asks for defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CallDispositionGroupDtoSerializer : GeneratedSerializer<CallDispositionGroupDTO> {
    /**
     * Each element is added as optional (second argument true), so a payload missing any of the
     * five keys still decodes instead of raising a missing-field error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.CallDispositionsResponseDTO.CallDispositionGroupDTO",
        this,
        5
    ).apply {
        addElement("id", true)
        addElement("pd_key_string", true)
        addElement("heading", true)
        // Index 3, serial name subheading, carries the list of SubheadingDTO, while the plain
        // string subheading_ios sits at index 4.
        addElement("subheading", true)
        addElement("subheading_ios", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Element 3 uses the list serializer read from CallDispositionGroupDTO.subheadings, and
        // every entry is wrapped with nullable so that an explicit null is accepted for any
        // element.
        val subheadingsSerializer = CallDispositionGroupDTO.subheadings
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            subheadingsSerializer.nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): CallDispositionGroupDTO {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val subheadingsSerializer = CallDispositionGroupDTO.subheadings
        var index: Int
        var id: String? = null
        var pdKeyString: String? = null
        var heading: String? = null
        var subheadings: List<SubheadingDTO>? = null
        var subheadingIos: String? = null
        // fieldIndex sets bit 1 shl index for each decoded element; for example, a payload with
        // only id and heading gives 1 or 4 = 5.
        var fieldIndex = 0

        while (true) {
            // The loop asks the decoder for the next element index until DECODE_DONE, so keys may
            // arrive in any order; an index outside 0..4 throws UnknownFieldException.
            index = composite.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            when (index) {
                0 -> {
                    id = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        id
                    )
                    fieldIndex = fieldIndex or 1
                }
                1 -> {
                    pdKeyString = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        pdKeyString
                    )
                    fieldIndex = fieldIndex or 2
                }
                2 -> {
                    heading = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        heading
                    )
                    fieldIndex = fieldIndex or 4
                }
                3 -> {
                    subheadings = composite.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        subheadingsSerializer,
                        subheadings
                    )
                    fieldIndex = fieldIndex or 8
                }
                4 -> {
                    subheadingIos = composite.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        String.serializer(),
                        subheadingIos
                    )
                    fieldIndex = fieldIndex or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure has to close the structure opened by beginStructure before the DTO is
        // built.
        composite.endStructure(descriptor)
        // Missing elements stay null, the DTO's defaults.
        return CallDispositionGroupDTO(
            id,
            pdKeyString,
            heading,
            subheadings,
            subheadingIos,
        )
    }

    override fun serialize(encoder: Encoder, value: CallDispositionGroupDTO) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        val subheadingsSerializer = CallDispositionGroupDTO.subheadings
        // An element is written only if it is non-null or shouldEncodeElementDefault reports that
        // the format encodes defaults. With defaults off, a DTO whose heading is null produces no
        // heading key at all.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.headingId != null) {
            // The id element takes its value from value.headingId.
            composite.encodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                value.headingId
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.pdKeyString != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                1,
                String.serializer(),
                value.pdKeyString
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.heading != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                2,
                String.serializer(),
                value.heading
            )
        }
        // The subheadings list is encoded with the same serializer that childSerializers reports
        // for index 3.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.subheadings != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                3,
                subheadingsSerializer,
                value.subheadings
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.subheadingIos != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                4,
                String.serializer(),
                value.subheadingIos
            )
        }
        // This closes the object even when all five fields were skipped, which yields an empty
        // object in a format such as JSON.
        composite.endStructure(descriptor)
    }

    /**
     * The DTO has no type parameters, so there are no type-argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
