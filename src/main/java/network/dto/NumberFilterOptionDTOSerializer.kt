/*
 * Reads and writes a NumberFilterOptionDTO as a keyed structure of nine optional, nullable
 * elements. The descriptor fixes each element's wire name and index. childSerializers, deserialize
 * and serialize all address elements by those same indices, so the four must stay in step.
 * deserialize collects the elements that arrive, in any order, into local variables and builds the
 * DTO once the decoder reports the end. serialize writes an element only if it is non-null or the
 * format asks for defaults to be encoded.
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

/**
 * Serializer for [NumberFilterOptionDTO].
 *
 * All fields are nullable and optional; a field is only written when its value
 * is non-null or when the format asks for default values to be encoded.
 */
@OptIn(InternalSerializationApi::class)
object NumberFilterOptionDTOSerializer : GeneratedSerializer<NumberFilterOptionDTO> {

    /**
     * Descriptor defines the fields for (de)serialization.
     * All fields are marked as optional using `true` in the second parameter.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.NumberFilterOptionResponseDTO.NumberFilterOptionDTO",
        NumberFilterOptionDTOSerializer,
        9
    ).apply {
        // Insertion order fixes each index, from id at 0 to email at 8, and every index used below
        // relies on it, so inserting or reordering a name here shifts them all. The `true` flag
        // makes an absent key legal when decoding.
        addElement("id", true)
        addElement("phone", true)
        addElement("name", true)
        addElement("friendlyName", true)
        addElement("customName", true)
        // Wire names "countrycode", "teamid" and "phonenumber" differ from the properties
        // countryCode, teamId and phoneNumber, and only these strings are matched against input
        // keys.
        addElement("countrycode", true)
        addElement("teamid", true)
        addElement("phonenumber", true)
        addElement("email", true)
    }

    /**
     * Listed by element index in descriptor order: Long for id (0) and teamid (6), String for the
     * other seven. Each one is nullable, so an explicit JSON null is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Long.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    /**
     * Deserializes a JSON object into a [NumberFilterOptionDTO].
     * Missing fields default to null.
     *
     * @param decoder Decoder used for deserialization.
     * @return Deserialized object with the read fields set.
     */
    override fun deserialize(decoder: Decoder): NumberFilterOptionDTO {
        // decodeStructure opens the object, runs the block and closes the object; the block's last
        // expression, the built DTO, is the result.
        return decoder.decodeStructure(descriptor) {
            // Every local starts as null, so any key that never arrives leaves its field null.
            var id: Long? = null
            var phone: String? = null
            var name: String? = null
            var friendlyName: String? = null
            var customName: String? = null
            var countryCode: String? = null
            var teamId: Long? = null
            var phoneNumber: String? = null
            var email: String? = null

            // A decoder may return indices in any order, so the loop asks for the next index until
            // DECODE_DONE instead of walking 0 to 8. For {"teamid":5,"id":1}, index 6 sets teamId
            // to 5, index 0 sets id to 1, and then DECODE_DONE breaks the loop.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // Each branch assigns its local, so a key that appears twice is read twice and
                    // the later value is kept.
                    0 -> id = decodeNullableSerializableElement(descriptor, 0, Long.serializer(), id)
                    1 -> phone = decodeNullableSerializableElement(descriptor, 1, String.serializer(), phone)
                    2 -> name = decodeNullableSerializableElement(descriptor, 2, String.serializer(), name)
                    3 -> friendlyName = decodeNullableSerializableElement(descriptor, 3, String.serializer(), friendlyName)
                    4 -> customName = decodeNullableSerializableElement(descriptor, 4, String.serializer(), customName)
                    5 -> countryCode = decodeNullableSerializableElement(descriptor, 5, String.serializer(), countryCode)
                    6 -> teamId = decodeNullableSerializableElement(descriptor, 6, Long.serializer(), teamId)
                    7 -> phoneNumber = decodeNullableSerializableElement(descriptor, 7, String.serializer(), phoneNumber)
                    8 -> email = decodeNullableSerializableElement(descriptor, 8, String.serializer(), email)
                    // DECODE_DONE ends the object. Any other index outside 0..8 that reaches the
                    // else branch throws UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            // Built only after the loop ends, so every field holds the last value read for it, or
            // null.
            NumberFilterOptionDTO(
                id = id,
                phone = phone,
                name = name,
                friendlyName = friendlyName,
                customName = customName,
                countryCode = countryCode,
                teamId = teamId,
                phoneNumber = phoneNumber,
                email = email
            )
        }
    }

    /**
     * Serializes a [NumberFilterOptionDTO] to a JSON object.
     * Null fields are skipped unless defaults are to be encoded.
     *
     * @param encoder Encoder used for serialization.
     * @param value The object to encode.
     */
    override fun serialize(encoder: Encoder, value: NumberFilterOptionDTO) {
        // Fields are written in index order, regardless of the order in which they were read.
        encoder.encodeStructure(descriptor) {
            // A null field is left out unless the format asks for defaults. In that case it is
            // written as an explicit null. For example, a value with only phone set gives just the
            // "phone" key under default settings.
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != null)
                encodeNullableSerializableElement(descriptor, 0, Long.serializer(), value.id)

            if (shouldEncodeElementDefault(descriptor, 1) || value.phone != null)
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.phone)

            if (shouldEncodeElementDefault(descriptor, 2) || value.name != null)
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.name)

            if (shouldEncodeElementDefault(descriptor, 3) || value.friendlyName != null)
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.friendlyName)

            if (shouldEncodeElementDefault(descriptor, 4) || value.customName != null)
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.customName)

            if (shouldEncodeElementDefault(descriptor, 5) || value.countryCode != null)
                encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.countryCode)

            if (shouldEncodeElementDefault(descriptor, 6) || value.teamId != null)
                encodeNullableSerializableElement(descriptor, 6, Long.serializer(), value.teamId)

            if (shouldEncodeElementDefault(descriptor, 7) || value.phoneNumber != null)
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.phoneNumber)

            if (shouldEncodeElementDefault(descriptor, 8) || value.email != null)
                encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.email)
        }
    }
}
