/*
 * Converts CallParticipant to and from a structured format by hand, using the library's internal
 * serializer classes; the file-level suppression lets it reach them. The descriptor names ten
 * optional keys. serialize walks those keys in index order and writes each one that is non-null,
 * or that the format asks to keep as a default. deserialize reads keys in whatever order the
 * decoder yields them until the decoder signals the end. Every key is optional and nullable, so a
 * missing key leaves the matching constructor argument null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.dto.CallParticipant

/**
 * Hand-written serializer for CallParticipant using the internal serialization API, hence the
 * opt-in. The descriptor, childSerializers, serialize and deserialize all share one element order,
 * indices 0 to 9.
 */
@OptIn(InternalSerializationApi::class)
object ContactDetailsSerializer2 : GeneratedSerializer<CallParticipant> {

    /**
     * Declares ten elements up front, and this count must equal the number of addElement calls
     * below, because each call takes the next index. The string is the serial name that formats
     * report for this type, and it does not have to match the Kotlin class name.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.VoicemailLogsResponseDTO.VoicemailLogDTO.ContactDetailsDTO", this, 10).apply {
            // The second argument marks the key optional, so input without it raises no
            // missing-field error and the property keeps null.
            addElement("contactId", true)
            addElement("firstName", true)
            addElement("lastName", true)
            addElement("friendlyClientNumber", true)
            addElement("company", true)
            addElement("number", true)
            addElement("numberWithCountryCode", true)
            // Indices 7 to 9 hold Int values, so these three keys travel as numbers, matching the
            // Int serializers used for them below.
            addElement("doNotDial", true)
            addElement("blacklisted", true)
            addElement("doNotMessage", true)
        }

    /**
     * The descriptor built with this object draws its element descriptors from this array. A type
     * here that disagrees with serialize or deserialize would therefore misreport what the element
     * holds.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Created once per call and reused for the five String slots and the three Int slots.
        val stringSerializer = String.serializer()
        val intSerializer = Int.serializer()
        return arrayOf(
            Long.serializer().nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            intSerializer.nullable,
            intSerializer.nullable,
            intSerializer.nullable
        )
    }

    /**
     * Writes all elements inside one structure. A null property is skipped unless the format asks
     * for default values to be encoded. For example, with defaults off, a participant with only
     * firstName and number set produces just those two keys.
     */
    override fun serialize(encoder: Encoder, value: CallParticipant) {
        encoder.encodeStructure(descriptor) {
            // shouldEncodeElementDefault is checked first; when it returns true, a null is written
            // explicitly as null through the nullable encode call.
            if (shouldEncodeElementDefault(
                    descriptor,
                    0
                ) || value.contactId != null
            ) encodeNullableSerializableElement(
                descriptor,
                0,
                Long.serializer(),
                value.contactId
            )
            if (shouldEncodeElementDefault(
                    descriptor,
                    1
                ) || value.firstName != null
            ) encodeNullableSerializableElement(
                descriptor,
                1,
                String.Companion.serializer(),
                value.firstName
            )
            if (shouldEncodeElementDefault(
                    descriptor,
                    2
                ) || value.lastName != null
            ) encodeNullableSerializableElement(
                descriptor,
                2,
                String.serializer(),
                value.lastName
            )
            // Element 3 reads formattedNumber, so that value goes out under the key
            // friendlyClientNumber even though the property name differs.
            if (shouldEncodeElementDefault(
                    descriptor,
                    3
                ) || value.formattedNumber != null
            ) encodeNullableSerializableElement(
                descriptor,
                3,
                String.serializer(),
                value.formattedNumber
            )
            if (shouldEncodeElementDefault(
                    descriptor,
                    4
                ) || value.company != null
            ) encodeNullableSerializableElement(
                descriptor,
                4,
                String.serializer(),
                value.company
            )
            if (shouldEncodeElementDefault(
                    descriptor,
                    5
                ) || value.number != null
            ) encodeNullableSerializableElement(
                descriptor,
                5,
                String.serializer(),
                value.number
            )
            if (shouldEncodeElementDefault(
                    descriptor,
                    6
                ) || value.numberWithCountryCode != null
            ) encodeNullableSerializableElement(
                descriptor,
                6,
                String.serializer(),
                value.numberWithCountryCode
            )
            // Named arguments here behave the same as the positional calls above; only the
            // serializer changes to Int.
            if (shouldEncodeElementDefault(
                    descriptor,
                    7
                ) || value.doNotDial != null
            ) encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 7,
                serializer = Int.serializer(), value = value.doNotDial
            )
            if (shouldEncodeElementDefault(
                    descriptor,
                    8
                ) || value.blacklisted != null
            ) encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 8,
                serializer = Int.serializer(), value = value.blacklisted
            )
            if (shouldEncodeElementDefault(
                    descriptor,
                    9
                ) || value.doNotMessage != null
            ) encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 9,
                serializer = Int.serializer(), value = value.doNotMessage
            )
        }
    }

    /**
     * Reads keys in the order the decoder reports them, so the order of keys in the input does not
     * matter, and each value lands in the local for its index. Decoding stops when
     * decodeElementIndex returns -1; the locals then feed the constructor.
     */
    override fun deserialize(decoder: Decoder): CallParticipant {
        return decoder.decodeStructure(descriptor) {
            // bit mask of the elements present in the input
            var seen = 0
            // Each local starts at null, so a key that never appears leaves its constructor
            // argument null.
            var contactId: Long? = null
            var firstName: String? = null
            var lastName: String? = null
            var friendlyClientNumber: String? = null
            var company: String? = null
            var number: String? = null
            var numberWithCountryCode: String? = null
            var doNotDial: Int? = null
            var blacklisted: Int? = null
            var doNotMessage: Int? = null
            // Set only on the done marker. The do-while reads at least one index, which covers an
            // empty object, where the first index returned is already -1.
            var done = false

            do {
                val i = decodeElementIndex(descriptor)
                when (i) {
                    -1 -> done = true
                    0 -> {
                        // previousValue hands over the value decoded so far; if the key appears
                        // twice, the later read replaces it.
                        contactId = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = Long.serializer(),
                            previousValue = contactId
                        )
                        // Index k sets bit 2^k, so input holding only contactId and lastName gives
                        // seen = 1 or 4 = 5.
                        seen = seen or 1
                    }
                    1 -> {
                        firstName = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = String.Companion.serializer(),
                            previousValue = firstName
                        )
                        seen = seen or 2
                    }
                    2 -> {
                        lastName = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = String.serializer(),
                            previousValue = lastName
                        )
                        seen = seen or 4
                    }
                    3 -> {
                        // Input under the friendlyClientNumber key is stored here and becomes the
                        // fourth constructor argument.
                        friendlyClientNumber = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = String.serializer(),
                            previousValue = friendlyClientNumber
                        )
                        seen = seen or 8
                    }
                    4 -> {
                        company = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 4,
                            deserializer = String.serializer(),
                            previousValue = company
                        )
                        seen = seen or 16
                    }
                    5 -> {
                        number = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 5,
                            deserializer = String.serializer(),
                            previousValue = number
                        )
                        seen = seen or 32
                    }
                    6 -> {
                        numberWithCountryCode = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 6,
                            deserializer = String.serializer(),
                            previousValue = numberWithCountryCode
                        )
                        seen = seen or 64
                    }
                    7 -> {
                        doNotDial = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 7,
                            deserializer = Int.serializer(),
                            previousValue = doNotDial
                        )
                        seen = seen or 128
                    }
                    8 -> {
                        blacklisted = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 8,
                            deserializer = Int.serializer(),
                            previousValue = blacklisted
                        )
                        seen = seen or 256
                    }
                    9 -> {
                        doNotMessage = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 9,
                            deserializer = Int.serializer(),
                            previousValue = doNotMessage
                        )
                        // 1 shl 9 is 512, the same power-of-two pattern written as a shift; a
                        // payload holding all ten keys ends with seen = 1023.
                        seen = seen or (1 shl 9)
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(i)
                }
            } while (!done)

            // The ten values in descriptor order; absent ones stay null, the DTO's defaults.
            CallParticipant(
                contactId,
                firstName,
                lastName,
                friendlyClientNumber,
                company,
                number,
                numberWithCountryCode,
                doNotDial,
                blacklisted,
                doNotMessage
            )
        }
    }
}
