// Uses kotlinx.serialization's internal serializers and descriptor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for ContactDetailsDTO with 17 optional elements: one nullable list (number_data),
 * four nullable Ints and twelve nullable Strings. deserialize keeps one local per element and
 * builds the DTO positionally; serialize walks component1 to component17 in the same index order.
 */
object ContactDetailsDtoSerializer :
    GeneratedSerializer<ContactDetailsDTO> {
    /**
     * The count 17 must equal the number of addElement calls and the length of childSerializers.
     * The position of each call is the index used by decode, encode and componentN.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.obvezo.justcall.core.network.api.dto.ContactDetailsResponseDTO" +
                ".ContactDetailsDTO",
            this,
            17,
        ).apply {
            addElement("id", true)
            // Index 1 is the only list element; its serializer is ContactDetailsDTO.serializers[1]
            // in all three methods.
            addElement("number_data", true)
            addElement("image", true)
            // data_rel, blacklist, dnd and dnm (indices 3, 7, 8 and 9) are the Int elements; every
            // other element besides 1 is a String.
            addElement("data_rel", true)
            addElement("fname", true)
            addElement("lname", true)
            addElement("company", true)
            addElement("blacklist", true)
            addElement("dnd", true)
            addElement("dnm", true)
            addElement("ext", true)
            // number is index 11, a String element separate from the number_data list at index 1.
            addElement("number", true)
            addElement("email", true)
            addElement("birthday", true)
            addElement("notes", true)
            addElement("address", true)
            addElement("avatar", true)
        }
    /**
     * Lists serializers in descriptor order. The descriptor reads its element descriptors from
     * here, so moving an entry without moving its addElement call mismatches names and types.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only index 1 is taken from ContactDetailsDTO.serializers; the others are fixed library
        // serializers.
        val serializers = ContactDetailsDTO.serializers
        return arrayOf(
            StringSerializer.nullable,
            (serializers[1] as KSerializer<List<*>>).nullable,
            StringSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }
    /**
     * Reads elements by the index decodeElementIndex returns until DECODE_DONE, so JSON keys may
     * come in any order. Example: {"fname":"Ann","dnd":1} gives index 4 then 8, fname "Ann", dnd
     * 1, seen1 0b100010000 (272), and every other local null.
     */
    override fun deserialize(decoder: Decoder): ContactDetailsDTO {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Fetched once here and used for index 1 in the loop.
        val serializers = ContactDetailsDTO.serializers

        // Bit mask of the elements that were read
        var seen1 = 0
        // One nullable local per element, in index order; each one is also the previousValue for
        // its own element.
        var id: String? = null
        // Typed List<*> because serializers[1] is cast to KSerializer<List<*>>; it is cast to the
        // DTO's list type only when the result is built.
        var numberData: List<*>? = null
        var image: String? = null
        // Int? for data_rel; a JSON null stores null here while its mask bit is still set, as for
        // id.
        var dataRel: Int? = null
        var fname: String? = null
        var lname: String? = null
        var company: String? = null
        var blacklist: Int? = null
        var dnd: Int? = null
        var dnm: Int? = null
        var ext: String? = null
        var number: String? = null
        var email: String? = null
        var birthday: String? = null
        var notes: String? = null
        var address: String? = null
        var avatar: String? = null
        // This is the opposite of the flag in the sibling serializers: end starts false, the loop
        // runs while !end, and DECODE_DONE sets it true.
        var end = false
        while (!end) {
            // Any index outside 0..16 other than DECODE_DONE, such as
            // CompositeDecoder.UNKNOWN_NAME from a format that reports unknown keys, reaches else
            // and throws UnknownFieldException.
            when (val it = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> end = true
                // Each branch decodes with the serializer that childSerializers lists for the same
                // index; changing one without the other makes the descriptor disagree with the
                // data.
                0 -> {
                    id =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = StringSerializer,
                            previousValue = id,
                        )
                    // Bit 0 marks "id" as present even when its value is null.
                    seen1 = seen1 or 0b1
                }
                1 -> {
                    // previousValue hands the decoder the list read so far for index 1 (null the
                    // first time); it matters only if number_data appears twice.
                    numberData =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = serializers[1] as KSerializer<List<*>>,
                            previousValue = numberData,
                        )
                    // Bit 1 (0b10, 2) marks number_data; bit n is 1 shl n for element n.
                    seen1 = seen1 or 0b10
                }
                2 -> {
                    image =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = StringSerializer,
                            previousValue = image,
                        )
                    seen1 = seen1 or 0b100
                }
                3 -> {
                    // IntSerializer reads data_rel; its bit below is 0b1000, which is 8.
                    dataRel =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = IntSerializer,
                            previousValue = dataRel,
                        )
                    seen1 = seen1 or 0b1000
                }
                4 -> {
                    fname =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 4,
                            deserializer = StringSerializer,
                            previousValue = fname,
                        )
                    seen1 = seen1 or 0b10000
                }
                5 -> {
                    lname =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 5,
                            deserializer = StringSerializer,
                            previousValue = lname,
                        )
                    seen1 = seen1 or 0b100000
                }
                6 -> {
                    company =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 6,
                            deserializer = StringSerializer,
                            previousValue = company,
                        )
                    seen1 = seen1 or 0b1000000
                }
                7 -> {
                    // Indices 7, 8 and 9 use IntSerializer; their bits are 128, 256 and 512.
                    blacklist =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 7,
                            deserializer = IntSerializer,
                            previousValue = blacklist,
                        )
                    seen1 = seen1 or 0b10000000
                }
                8 -> {
                    dnd =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 8,
                            deserializer = IntSerializer,
                            previousValue = dnd,
                        )
                    seen1 = seen1 or 0b100000000
                }
                9 -> {
                    dnm =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 9,
                            deserializer = IntSerializer,
                            previousValue = dnm,
                        )
                    seen1 = seen1 or 0b1000000000
                }
                10 -> {
                    // From index 10 (ext) to 16 (avatar), every element is read with
                    // StringSerializer.
                    ext =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 10,
                            deserializer = StringSerializer,
                            previousValue = ext,
                        )
                    seen1 = seen1 or 0b10000000000
                }
                11 -> {
                    number =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 11,
                            deserializer = StringSerializer,
                            previousValue = number,
                        )
                    seen1 = seen1 or 0b100000000000
                }
                12 -> {
                    email =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 12,
                            deserializer = StringSerializer,
                            previousValue = email,
                        )
                    seen1 = seen1 or 0b1000000000000
                }
                13 -> {
                    birthday =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 13,
                            deserializer = StringSerializer,
                            previousValue = birthday,
                        )
                    seen1 = seen1 or 0b10000000000000
                }
                14 -> {
                    notes =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 14,
                            deserializer = StringSerializer,
                            previousValue = notes,
                        )
                    seen1 = seen1 or 0b100000000000000
                }
                15 -> {
                    address =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 15,
                            deserializer = StringSerializer,
                            previousValue = address,
                        )
                    seen1 = seen1 or 0b1000000000000000
                }
                // Index 16 (avatar) is the last valid index; 17 would fall to else.
                16 -> {
                    avatar =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 16,
                            deserializer = StringSerializer,
                            previousValue = avatar,
                        )
                    // Bit 16 is 65536. Reading all 17 keys sets bits 0 to 16, so seen1 ends at
                    // 0x1FFFF, which is 131071, well inside one Int.
                    seen1 = seen1 or 0b10000000000000000
                }
                else -> throw UnknownFieldException(it)
            }
        }
        // Closes the object begun by beginStructure; it has to come after the loop and before the
        // DTO is returned.
        compositeDecoder.endStructure(descriptor)
        // The values in element order 0..16; absent ones stay null, the DTO's defaults.
        return ContactDetailsDTO(
            id,
            numberData as List<AdditionalNumberDTO>?,
            image,
            dataRel,
            fname,
            lname,
            company,
            blacklist,
            dnd,
            dnm,
            ext,
            number,
            email,
            birthday,
            notes,
            address,
            avatar,
        )
    }
    /**
     * Writes the 17 elements in index order. Every guard !(!shouldWriteN && x == null) is
     * shouldWriteN || x != null: a non-null value is always written, and a null one only when
     * shouldEncodeElementDefault is true, as with Json encodeDefaults. Example with defaults off:
     * a contact with only id "9" and fname "Ann" writes just id and fname.
     */
    override fun serialize(
        encoder: Encoder,
        value: ContactDetailsDTO,
    ) {
        // Output keys follow the order of the blocks below, which is index order 0 to 16.
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Fetched once and used for the list at index 1, matching the lookup in deserialize.
        val serializers = ContactDetailsDTO.serializers

        // shouldEncodeElementDefault is asked per element, so a format may keep some defaults and
        // drop others.
        var shouldWrite0 = compositeEncoder.shouldEncodeElementDefault(descriptor, 0)
        // componentN returns properties in primary-constructor order, so component1 here must be
        // id. Reordering the DTO's properties would put every componentN below under the wrong
        // key.
        var id = value.component1()
        if (!(!shouldWrite0 && id == null)) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = StringSerializer,
                value = id,
            )
        }

        var shouldWrite1 = compositeEncoder.shouldEncodeElementDefault(descriptor, 1)
        // component2 is the number_data list, written with serializers[1]; an empty list is
        // non-null, so it is always written.
        var numberData = value.component2()
        if (!(!shouldWrite1 && numberData == null)) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = serializers[1] as KSerializer<List<*>>,
                value = numberData,
            )
        }

        // From here on, each block repeats the same pattern, with the index, the serializer and
        // componentN all matching the element's position; these must change together.
        var shouldWrite2 = compositeEncoder.shouldEncodeElementDefault(descriptor, 2)
        var image = value.component3()
        if (!(!shouldWrite2 && image == null)) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = StringSerializer,
                value = image,
            )
        }

        var shouldWrite3 = compositeEncoder.shouldEncodeElementDefault(descriptor, 3)
        // component4 is dataRel, an Int?; zero is non-null and always written, and only null is
        // treated as the default.
        var dataRel = value.component4()
        if (!(!shouldWrite3 && dataRel == null)) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = IntSerializer,
                value = dataRel,
            )
        }

        var shouldWrite4 = compositeEncoder.shouldEncodeElementDefault(descriptor, 4)
        var fname = value.component5()
        if (!(!shouldWrite4 && fname == null)) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 4,
                serializer = StringSerializer,
                value = fname,
            )
        }

        var shouldWrite5 = compositeEncoder.shouldEncodeElementDefault(descriptor, 5)
        var lname = value.component6()
        if (!(!shouldWrite5 && lname == null)) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 5,
                serializer = StringSerializer,
                value = lname,
            )
        }

        var shouldWrite6 = compositeEncoder.shouldEncodeElementDefault(descriptor, 6)
        var company = value.component7()
        if (!(!shouldWrite6 && company == null)) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 6,
                serializer = StringSerializer,
                value = company,
            )
        }

        var shouldWrite7 = compositeEncoder.shouldEncodeElementDefault(descriptor, 7)
        // component8 through component10 are the Int elements blacklist, dnd and dnm, so these
        // three guards test Int? values.
        var blacklist = value.component8()
        if (!(!shouldWrite7 && blacklist == null)) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 7,
                serializer = IntSerializer,
                value = blacklist,
            )
        }

        var shouldWrite8 = compositeEncoder.shouldEncodeElementDefault(descriptor, 8)
        var dnd = value.component9()
        if (!(!shouldWrite8 && dnd == null)) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 8,
                serializer = IntSerializer,
                value = dnd,
            )
        }

        var shouldWrite9 = compositeEncoder.shouldEncodeElementDefault(descriptor, 9)
        var dnm = value.component10()
        if (!(!shouldWrite9 && dnm == null)) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 9,
                serializer = IntSerializer,
                value = dnm,
            )
        }

        var shouldWrite10 = compositeEncoder.shouldEncodeElementDefault(descriptor, 10)
        // From index 10 on, every element is a String?; an empty string is still non-null and is
        // written.
        var ext = value.component11()
        if (!(!shouldWrite10 && ext == null)) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 10,
                serializer = StringSerializer,
                value = ext,
            )
        }

        var shouldWrite11 = compositeEncoder.shouldEncodeElementDefault(descriptor, 11)
        var number = value.component12()
        if (!(!shouldWrite11 && number == null)) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 11,
                serializer = StringSerializer,
                value = number,
            )
        }

        var shouldWrite12 = compositeEncoder.shouldEncodeElementDefault(descriptor, 12)
        var email = value.component13()
        if (!(!shouldWrite12 && email == null)) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 12,
                serializer = StringSerializer,
                value = email,
            )
        }

        var shouldWrite13 = compositeEncoder.shouldEncodeElementDefault(descriptor, 13)
        var birthday = value.component14()
        // birthday is kept and written as a plain String?; no date parsing happens in this
        // serializer.
        if (!(!shouldWrite13 && birthday == null)) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 13,
                serializer = StringSerializer,
                value = birthday,
            )
        }

        var shouldWrite14 = compositeEncoder.shouldEncodeElementDefault(descriptor, 14)
        var notes = value.component15()
        if (!(!shouldWrite14 && notes == null)) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 14,
                serializer = StringSerializer,
                value = notes,
            )
        }

        var shouldWrite15 = compositeEncoder.shouldEncodeElementDefault(descriptor, 15)
        var address = value.component16()
        if (!(!shouldWrite15 && address == null)) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 15,
                serializer = StringSerializer,
                value = address,
            )
        }

        var shouldWrite16 = compositeEncoder.shouldEncodeElementDefault(descriptor, 16)
        // component17 is avatar, the last element; a DTO with fewer properties would not compile
        // here.
        var avatar = value.component17()
        if (!(!shouldWrite16 && avatar == null)) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 16,
                serializer = StringSerializer,
                value = avatar,
            )
        }

        // Pairs with beginStructure above; nothing may be encoded for this object after it.
        compositeEncoder.endStructure(descriptor)
    }
    /**
     * ContactDetailsDTO has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
