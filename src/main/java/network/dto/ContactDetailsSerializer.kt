/*
 * Reads and writes ContactDetailsDto as a structure of seven optional, nullable keys: one Long id
 * followed by six strings. The descriptor's element order, the childSerializers array and the
 * numeric cases in deserialize and serialize all share one index per key, so adding, removing or
 * reordering a key means editing all four together. Decoding fills one local per key as keys
 * arrive in any order, then builds the DTO once the decoder reports the end. Encoding walks
 * indices 0 to 6 and emits each property that is non-null or that the format wants written as a
 * default.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object ContactDetailsSerializer : GeneratedSerializer<ContactDetailsDto> {
    /**
     * Index 3 is read and written under the key "friendlyClientNumber" but maps to the DTO's
     * formattedNumber; it is the only element whose wire name differs from its Kotlin name.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto" +
            ".VoicemailLogDetailsResponseDTO.VoicemailLogDetailsDTO.ContactDetailsDTO",
    ) {
        // contactId is the only key handled with Long.serializer; the other six use
        // String.serializer, matching childSerializers below.
        element("contactId", Long.serializer().nullable.descriptor, isOptional = true)
        element("firstName", String.serializer().nullable.descriptor, isOptional = true)
        element("lastName", String.serializer().nullable.descriptor, isOptional = true)
        element("friendlyClientNumber", String.serializer().nullable.descriptor, isOptional = true)
        element("company", String.serializer().nullable.descriptor, isOptional = true)
        element("number", String.serializer().nullable.descriptor, isOptional = true)
        element("numberWithCountryCode", String.serializer().nullable.descriptor, isOptional = true)
    }
    /**
     * Entry i is the serializer for descriptor element i: one nullable Long, then six nullable
     * Strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }
    /**
     * Each key that is present replaces its local; any index other than DECODE_DONE or 0 to 6
     * throws UnknownFieldException, so the descriptor must list every index the decoder can
     * report.
     */
    override fun deserialize(decoder: Decoder): ContactDetailsDto {
        val descriptor = descriptor
        // beginStructure opens the object with this descriptor, so element names and indices are
        // resolved from it.
        val input = decoder.beginStructure(descriptor)
        // One bit per element index, set once that element has been read
        var counter: Int = 0
        var contactId: Long? = null
        var firstName: String? = null
        var lastName: String? = null

        // Holds the value of the "friendlyClientNumber" key.
        var formattedNumber: String? = null
        var company: String? = null
        var number: String? = null
        var numberWithCountryCode: String? = null

        var keepReading = true
        while (keepReading) {
            // Example: an input with only "number" and "company" yields 5, then 4, then
            // DECODE_DONE; counter ends as 32 or 16 = 48, and the other five locals stay null.
            counter = when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    keepReading = false
                    counter
                }
                0 -> {
                    contactId =
                        input.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            Long.serializer(),
                            contactId
                        )
                    counter or (1 shl index)
                }
                1 -> {
                    firstName =
                        input.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            firstName
                        )
                    counter or (1 shl index)
                }
                2 -> {
                    lastName =
                        input.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            lastName
                        )
                    counter or (1 shl index)
                }
                3 -> {
                    formattedNumber =
                        input.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            formattedNumber
                        )
                    counter or (1 shl index)
                }
                4 -> {
                    company =
                        input.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            company
                        )
                    counter or (1 shl index)
                }
                5 -> {
                    number =
                        input.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(), number,
                        )
                    counter or (1 shl index)
                }
                6 -> {
                    // Index 6 is the last case; an eighth key would need a new descriptor element,
                    // a childSerializers entry, a case here and a block in serialize.
                    numberWithCountryCode = input.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer(),
                        numberWithCountryCode,
                    )
                    counter or (1 shl index)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Called after the loop, so the decoder closes the structure before the DTO is built.
        input.endStructure(descriptor)
        // A key that was absent stays null, as one present with null does (the DTO's defaults).
        return ContactDetailsDto(
            contactId = contactId,
            firstName = firstName,
            lastName = lastName,
            formattedNumber = formattedNumber,
            company = company,
            number = number,
            numberWithCountryCode = numberWithCountryCode,
        )
    }
    /**
     * Each property goes out under its own index; with a format that does not encode defaults, a
     * null property is left out entirely rather than written as null, so the output holds only the
     * keys that are set.
     */
    override fun serialize(encoder: Encoder, value: ContactDetailsDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // shouldEncodeElementDefault is asked first, so when the format encodes defaults a null
        // contactId is written as an explicit null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) ||
            value.contactId != null
        ) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = Long.serializer(),
                value = value.contactId
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) ||
            value.firstName != null
        ) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = String.serializer(),
                value = value.firstName
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) ||
            value.lastName != null
        ) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = String.serializer(),
                value = value.lastName
            )
        }
        // formattedNumber leaves under the key "friendlyClientNumber" because index 3 names that
        // key in the descriptor.
        if (composite.shouldEncodeElementDefault(descriptor, 3) ||
            value.formattedNumber != null
        ) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = String.serializer(),
                value = value.formattedNumber
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) ||
            value.company != null
        ) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 4,
                serializer = String.serializer(),
                value = value.company
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) ||
            value.number != null
        ) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 5,
                serializer = String.serializer(),
                value = value.number
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) ||
            value.numberWithCountryCode != null
        ) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 6,
                serializer = String.serializer(),
                value = value.numberWithCountryCode,
            )
        }
        // Closes the structure after all seven checks, so the encoder can finish the object.
        composite.endStructure(descriptor)
    }
    /**
     * ContactDetailsDto takes no type arguments, so there is nothing to list here.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
