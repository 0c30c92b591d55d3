/*
 * Converts ContactDetailsDTO2 to and from a structured format through a fixed descriptor of seven
 * optional, nullable elements indexed 0 to 6. serialize writes an element only when its value is
 * non-null or the format asks for default values. deserialize loops over the element indices the
 * decoder reports, keeps the last value read for each, and builds the DTO from those values. The
 * descriptor, both methods and childSerializers share one index order, so adding or moving a field
 * means changing all of them together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.CompositeDecoder.Companion.UNKNOWN_NAME
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object ContactDetailsDTOSerializer : GeneratedSerializer<ContactDetailsDTO2> {
    /**
     * Element order fixes each field's index, from contactId at 0 to numberWithCountryCode at 6,
     * and isOptional lets the input omit any key; the serial name is a fixed string that does not
     * follow this object's own package.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.obvezo.justcall.core.network.api.dto.CallLogsResponseDTO.CallLogDTO.ContactDetailsDTO") {
        element<Long?>("contactId", isOptional = true)
        element<String?>("firstName", isOptional = true)
        element<String?>("lastName", isOptional = true)
        // The wire key friendlyClientNumber belongs to the DTO property formattedNumber at index
        // 3, so input must use this key, not the property name.
        element<String?>("friendlyClientNumber", isOptional = true)
        element<String?>("company", isOptional = true)
        element<String?>("number", isOptional = true)
        element<String?>("numberWithCountryCode", isOptional = true)
    }
    /**
     * beginStructure and endStructure must bracket every element write; without endStructure the
     * object would stay unterminated in a format such as JSON.
     */
    override fun serialize(encoder: Encoder, value: ContactDetailsDTO2) {
        val desc0 = descriptor
        val output = encoder.beginStructure(desc0)
        // A null field is left out unless shouldEncodeElementDefault is true, as with Json's
        // encodeDefaults; for example, contactId = null with defaults off writes no contactId key,
        // while contactId = 42 always writes it.
        if (output.shouldEncodeElementDefault(desc0, 0) || (value.contactId != null)) output.encodeNullableSerializableElement<Long>(
            desc0,
            0,
            Long.serializer(),
            value.contactId
        )
        if (output.shouldEncodeElementDefault(desc0, 1) || (value.firstName != null)) output.encodeNullableSerializableElement<String>(
            desc0,
            1,
            String.serializer(),
            value.firstName
        )
        if (output.shouldEncodeElementDefault(desc0, 2) || (value.lastName != null)) output.encodeNullableSerializableElement<String>(
            desc0,
            2,
            String.serializer(),
            value.lastName
        )
        // formattedNumber is written at index 3, so it appears under the friendlyClientNumber key.
        if (output.shouldEncodeElementDefault(desc0, 3) || (value.formattedNumber != null)) output.encodeNullableSerializableElement<String>(
            desc0,
            3,
            String.serializer(),
            value.formattedNumber
        )
        if (output.shouldEncodeElementDefault(desc0, 4) || (value.company != null)) output.encodeNullableSerializableElement<String>(
            desc0,
            4,
            String.serializer(),
            value.company
        )
        if (output.shouldEncodeElementDefault(desc0, 5) || (value.number != null)) output.encodeNullableSerializableElement<String>(
            desc0,
            5,
            String.serializer(),
            value.number
        )
        if (output.shouldEncodeElementDefault(desc0, 6) || (value.numberWithCountryCode != null)) output.encodeNullableSerializableElement<String>(
            desc0,
            6,
            String.serializer(),
            value.numberWithCountryCode
        )
        output.endStructure(desc0)
    }

    /**
     * Every local starts at null, so any key that the input lacks yields a null property in the
     * result.
     */
    override fun deserialize(decoder: Decoder): ContactDetailsDTO2 {
        val desc0 = descriptor
        val input = decoder.beginStructure(desc0)
        var bitMask0 = 0
        var local0 = null as Long?
        var local1 = null as String?
        var local2 = null as String?
        var local3 = null as String?
        var local4 = null as String?
        var local5 = null as String?
        var local6 = null as String?
        while (true) {
            // Indices arrive in input order, not descriptor order; each branch passes the current
            // local as the previous value and overwrites it, so a repeated key keeps its later
            // value.
            val flag0 = input.decodeElementIndex(desc0)
            if (flag0 == DECODE_DONE) break
            when (flag0) {
                0 -> {
                    local0 = input.decodeNullableSerializableElement<Long>(
                        desc0,
                        0,
                        Long.serializer(),
                        local0
                    )
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    local1 = input.decodeNullableSerializableElement<String>(
                        desc0,
                        1,
                        String.serializer(),
                        local1
                    )
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    local2 = input.decodeNullableSerializableElement<String>(
                        desc0,
                        2,
                        String.serializer(),
                        local2
                    )
                    bitMask0 = bitMask0 or 4
                }

                3 -> {
                    // Index 3 comes from the friendlyClientNumber key and becomes the fourth
                    // constructor argument, formattedNumber.
                    local3 = input.decodeNullableSerializableElement<String>(
                        desc0,
                        3,
                        String.serializer(),
                        local3
                    )
                    bitMask0 = bitMask0 or 8
                }

                4 -> {
                    local4 = input.decodeNullableSerializableElement<String>(
                        desc0,
                        4,
                        String.serializer(),
                        local4
                    )
                    bitMask0 = bitMask0 or 0x10
                }

                5 -> {
                    local5 = input.decodeNullableSerializableElement<String>(
                        desc0,
                        5,
                        String.serializer(),
                        local5
                    )
                    bitMask0 = bitMask0 or 0x20
                }

                6 -> {
                    local6 = input.decodeNullableSerializableElement<String>(
                        desc0,
                        6,
                        String.serializer(),
                        local6
                    )
                    bitMask0 = bitMask0 or 0x40
                }

                // Any index the descriptor does not define, UNKNOWN_NAME included, aborts decoding
                // with UnknownFieldException instead of being skipped.
                UNKNOWN_NAME -> throw UnknownFieldException(flag0)
                else -> throw UnknownFieldException(flag0)
            }
        }
        // endStructure runs only after DECODE_DONE, so the decoder finishes consuming the object
        // before the DTO is built.
        input.endStructure(desc0)
        // Arguments are passed by position, so their order must follow the constructor's parameter
        // order: contactId, firstName, lastName, formattedNumber, company, number,
        // numberWithCountryCode.
        return ContactDetailsDTO2(local0, local1, local2, local3, local4, local5, local6)
    }

    /**
     * Holds one nullable serializer per element, in descriptor index order; if this order differed
     * from the descriptor or the decode branches, a field would be paired with the wrong type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        Long.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )
}
