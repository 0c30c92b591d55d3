// The plugin's descriptor, primitive serializers and exceptions are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package network.dto2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializes ContactDetailsDTO as a structure of ten optional elements. Nine of them are nullable
 * strings, and number_data is a nullable list of AdditionalNumberDTO. Decoding and encoding both
 * address each field by its element index.
 */
@OptIn(InternalSerializationApi::class)
object ContactDetailsSerializer : GeneratedSerializer<ContactDetailsDTO> {
    /**
     * Element indices come from the order of the addElement calls below, so id is 0 and
     * number_data is 9. childSerializers, the when branches in deserialize and the index arguments
     * in serialize all rely on that same order, so inserting or reordering an element means
     * changing all four together.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.obvezo.justcall.core.network.dto.ContactDetailsDTO",
            generatedSerializer = ContactDetailsSerializer,
            elementsCount = 10,
        ).also {
            // Every element is marked optional, and deserialize never checks which keys arrived,
            // so any missing key simply leaves its field null.
            it.addElement(name = "id", isOptional = true)
            it.addElement(name = "fname", isOptional = true)
            it.addElement(name = "lname", isOptional = true)
            it.addElement(name = "company", isOptional = true)
            it.addElement(name = "number", isOptional = true)
            it.addElement(name = "email", isOptional = true)
            it.addElement(name = "blacklist", isOptional = true)
            it.addElement(name = "dnd", isOptional = true)
            it.addElement(name = "dnm", isOptional = true)
            // The serial name number_data is read into and written from additionalNumbers. Other
            // serial names also differ from their properties: fname maps to fName and blacklist
            // maps to isBlacklisted.
            it.addElement(name = "number_data", isOptional = true)
        }

    /**
     * Entry 9 reuses the serializer at index 9 of ContactDetailsDTO.childSerializers. The cast is
     * unchecked, so that slot must hold a serializer for List<AdditionalNumberDTO?>.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            (ContactDetailsDTO.childSerializers[9] as KSerializer<List<AdditionalNumberDTO?>>).nullable,
        )

    /**
     * Reads keys in whatever order the decoder reports them, stores each in its own local, and
     * builds the DTO once DECODE_DONE arrives. Example: {"fname":"Ann","dnd":"1"} yields fName =
     * "Ann", isAddedToDnd = "1" and every other field null.
     */
    override fun deserialize(decoder: Decoder): ContactDetailsDTO {
        val descriptor = this.descriptor
        // beginStructure opens the object with this descriptor, which is how a format maps keys
        // such as fname to element indices.
        val compositeDecoder = decoder.beginStructure(descriptor = descriptor)
        // Read once before the loop, and only slot 9 is used, for the number list.
        val array = ContactDetailsDTO.childSerializers
        // If a key repeats, its branch runs again and the later value overwrites the earlier one
        // in the local.
        var id: String? = null
        var fName: String? = null
        var lName: String? = null
        var company: String? = null
        var number: String? = null
        var email: String? = null
        var isBlacklisted: String? = null
        var isAddedToDnd: String? = null
        var isAddedToDnm: String? = null
        var additionalNumbers: List<AdditionalNumberDTO?>? = null
        var shouldRead = true
        while (shouldRead) {
            // Any index outside 0 to 9 reaches the else branch and aborts decoding with
            // UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor = descriptor)) {
                // DECODE_DONE is the decoder's signal that no elements remain, and it is the only
                // way the loop ends normally.
                DECODE_DONE -> shouldRead = false
                // StringSerializer is passed without .nullable because
                // decodeNullableSerializableElement reads a null value itself and hands only
                // non-null input to the deserializer.
                0 -> {
                    id = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = StringSerializer,
                        previousValue = id,
                    )
                }
                1 -> {
                    fName = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = StringSerializer,
                        previousValue = fName,
                    )
                }
                2 -> {
                    lName = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = StringSerializer,
                        previousValue = lName,
                    )
                }
                3 -> {
                    company = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = StringSerializer,
                        previousValue = company,
                    )
                }
                4 -> {
                    number = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = StringSerializer,
                        previousValue = number,
                    )
                }
                5 -> {
                    email = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = StringSerializer,
                        previousValue = email,
                    )
                }
                // blacklist, dnd and dnm are kept as the raw strings received; nothing here
                // converts them to booleans.
                6 -> {
                    isBlacklisted = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        deserializer = StringSerializer,
                        previousValue = isBlacklisted,
                    )
                }
                7 -> {
                    isAddedToDnd = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 7,
                        deserializer = StringSerializer,
                        previousValue = isAddedToDnd,
                    )
                }
                8 -> {
                    isAddedToDnm = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 8,
                        deserializer = StringSerializer,
                        previousValue = isAddedToDnm,
                    )
                }
                // The list itself may be null, and by its declared type List<AdditionalNumberDTO?>
                // its entries may be null too.
                9 -> {
                    additionalNumbers = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 9,
                        deserializer = array[9] as KSerializer<List<AdditionalNumberDTO?>>,
                        previousValue = additionalNumbers,
                    )
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Called only after DECODE_DONE, so the decoder closes the object opened by beginStructure
        // before the DTO is returned; an exception inside the loop skips it.
        compositeDecoder.endStructure(descriptor = descriptor)
        // Each local goes to the constructor by name, so a key that was absent or explicitly null
        // gives a null field.
        return ContactDetailsDTO(
            id = id,
            fName = fName,
            lName = lName,
            company = company,
            number = number,
            email = email,
            isBlacklisted = isBlacklisted,
            isAddedToDnd = isAddedToDnd,
            isAddedToDnm = isAddedToDnm,
            additionalNumbers = additionalNumbers,
        )
    }

    /**
     * ContactDetailsDTO takes no type parameters, so there are no serializers to supply here.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Writes the elements in index order 0 to 9. Each field is emitted when it is non-null, or
     * when shouldEncodeElementDefault asks for defaults, which for Json follows encodeDefaults.
     * Example: with Json's default settings, a value whose only non-null field is email encodes as
     * {"email":"..."}; with encodeDefaults = true all ten keys appear, nulls included.
     */
    override fun serialize(encoder: Encoder, value: ContactDetailsDTO) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Fetched for slot 9 only, since the nine string fields use StringSerializer directly.
        val array = ContactDetailsDTO.childSerializers
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 0,
            ) || value.id != null
        ) {
            // A null id reaches this call only on the defaults path, where an explicit null is
            // written.
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = StringSerializer,
                value = value.id,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 1,
            ) || value.fName != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = StringSerializer,
                value = value.fName,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 2,
            ) || value.lName != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = StringSerializer,
                value = value.lName,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 3,
            ) || value.company != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = StringSerializer,
                value = value.company,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 4,
            ) || value.number != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 4,
                serializer = StringSerializer,
                value = value.number,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 5,
            ) || value.email != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 5,
                serializer = StringSerializer,
                value = value.email,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 6,
            ) || value.isBlacklisted != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 6,
                serializer = StringSerializer,
                value = value.isBlacklisted,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 7,
            ) || value.isAddedToDnd != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 7,
                serializer = StringSerializer,
                value = value.isAddedToDnd,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 8,
            ) || value.isAddedToDnm != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 8,
                serializer = StringSerializer,
                value = value.isAddedToDnm,
            )
        }
        // Slot 9 is cast the same way as in deserialize, so both directions go through one list
        // serializer.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 9,
            ) || value.additionalNumbers != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 9,
                serializer = array[9] as KSerializer<List<AdditionalNumberDTO?>>,
                value = value.additionalNumbers,
            )
        }
        // Must follow all ten elements; for Json it writes the closing brace.
        compositeEncoder.endStructure(descriptor = descriptor)
    }
}
