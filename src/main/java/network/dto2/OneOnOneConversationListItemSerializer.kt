@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.dto2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Hand-written serializer for the conversation list item; element indices 0 to 15 must stay in the
 * same order in the descriptor, childSerializers, deserialize and serialize, or values land in the
 * wrong fields.
 */
object OneOnOneConversationListItemSerializer : GeneratedSerializer<OneOnOneConversationListItemDTO> {
    /**
     * All sixteen elements are registered as optional, so any of them may be absent from the input
     * without failing decoding.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.dto.OneOnOneConversationListItemDTO",
        this,
        16
    ).apply {
        addElement("fname", true)
        addElement("lname", true)
        addElement("number", true)
        // Element 3 is named "id" on the wire but is read from and written to the contactId
        // property.
        addElement("id", true)
        addElement("dnd", true)
        addElement("readstatus", true)
        addElement("msgid", true)
        addElement("from", true)
        addElement("mms", true)
        addElement("blacklist", true)
        addElement("body", true)
        addElement("reply_or_receive", true)
        addElement("datetime_utc", true)
        addElement("datetime", true)
        addElement("background", true)
        addElement("tags", true)
    }


    /**
     * Every child serializer is wrapped with i5.e_2.r, matching the nullable property types; only
     * tags takes its serializer from the DTO's SERIALIZERS table.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeSerializers = OneOnOneConversationListItemDTO.SERIALIZERS
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            typeSerializers[15].nullable // tags
        )
    }

    /**
     * Decodes elements in whatever order the input gives them until the decoder returns -1; an
     * index outside 0 to 15 throws kotlinx.serialization.UnknownFieldException.
     */
    override fun deserialize(d: Decoder): OneOnOneConversationListItemDTO {
        val structure = d.beginStructure(descriptor)
        val sers = OneOnOneConversationListItemDTO.SERIALIZERS

        // bit mask of the elements that were present in the input
        var bits0 = 0
        var fname: String? = null
        var lname: String? = null
        var number: String? = null
        var id: String? = null
        var dnd: String? = null
        var readstatus: String? = null
        var msgid: String? = null
        var from: String? = null
        var mms: String? = null
        var blacklist: String? = null
        var body: String? = null
        var replyOrReceive: String? = null
        var datetimeUtc: String? = null
        var datetime: String? = null
        var background: String? = null
        var tags: List<String?>? = null

        var index: Int

        var running = 1
        while (running != 0) {


            index = structure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    running = 0
                }

                0 -> {
                    // The current value is passed back in, so a key that repeats in the input is
                    // decoded again and the later value wins.
                    fname = structure.decodeNullableSerializableElement(descriptor, 0, StringSerializer, fname) as String?
                    bits0 = bits0 or 0x1
                }

                1 -> {
                    lname = structure.decodeNullableSerializableElement(descriptor, 1, StringSerializer, lname) as String?
                    bits0 = bits0 or 0x2
                }

                2 -> {
                    number = structure.decodeNullableSerializableElement(descriptor, 2, StringSerializer, number) as String?
                    bits0 = bits0 or 0x4
                }

                3 -> {
                    id = structure.decodeNullableSerializableElement(descriptor, 3, StringSerializer, id) as String?
                    bits0 = bits0 or 0x8
                }

                4 -> {
                    dnd = structure.decodeNullableSerializableElement(descriptor, 4, StringSerializer, dnd) as String?
                    bits0 = bits0 or 0x10
                }

                5 -> {
                    readstatus = structure.decodeNullableSerializableElement(descriptor, 5, StringSerializer, readstatus) as String?
                    bits0 = bits0 or 0x20
                }

                6 -> {
                    msgid = structure.decodeNullableSerializableElement(descriptor, 6, StringSerializer, msgid) as String?
                    bits0 = bits0 or 0x40
                }

                7 -> {
                    from = structure.decodeNullableSerializableElement(descriptor, 7, StringSerializer, from) as String?
                    bits0 = bits0 or 0x80
                }

                8 -> {
                    mms = structure.decodeNullableSerializableElement(descriptor, 8, StringSerializer, mms) as String?
                    bits0 = bits0 or 0x100
                }

                9 -> {
                    blacklist = structure.decodeNullableSerializableElement(descriptor, 9, StringSerializer, blacklist) as String?
                    bits0 = bits0 or 0x200
                }

                10 -> {
                    body = structure.decodeNullableSerializableElement(descriptor, 10, StringSerializer, body) as String?
                    bits0 = bits0 or 0x400
                }

                11 -> {
                    replyOrReceive =
                        structure.decodeNullableSerializableElement(descriptor, 11, StringSerializer, replyOrReceive) as String?
                    bits0 = bits0 or 0x800
                }

                12 -> {
                    datetimeUtc = structure.decodeNullableSerializableElement(descriptor, 12, StringSerializer, datetimeUtc) as String?
                    bits0 = bits0 or 0x1000
                }

                13 -> {
                    datetime = structure.decodeNullableSerializableElement(descriptor, 13, StringSerializer, datetime) as String?
                    bits0 = bits0 or 0x2000
                }

                14 -> {
                    background = structure.decodeNullableSerializableElement(descriptor, 14, StringSerializer, background) as String?
                    bits0 = bits0 or 0x4000
                }

                15 -> {
                    // Element 15 uses sers[15], the same entry childSerializers exposes, so both
                    // paths agree on the list type.
                    tags = structure.decodeNullableSerializableElement(descriptor, 15, sers[15], tags) as List<String?>?
                    bits0 = bits0 or 0x8000
                }

                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }

        // The structure is ended only after the loop sees -1, so a thrown kotlinx.serialization.UnknownFieldException leaves it
        // unended.
        structure.endStructure(descriptor)
        // The mask goes to the constructor along with the values, so a field that was absent can
        // be told apart from one that was explicitly null.
        return OneOnOneConversationListItemDTO(
            bits0,
            fname,
            lname,
            number,
            id,
            dnd,
            readstatus,
            msgid,
            from,
            mms,
            blacklist,
            body,
            replyOrReceive,
            datetimeUtc,
            datetime,
            background,
            tags
        )
    }

    /**
     * Writes elements in index order and leaves a null property out unless structure.n(descriptor)
     * asks for every element to be written.
     */
    override fun serialize(
        encoder: Encoder,
        value: OneOnOneConversationListItemDTO
    ) {
        val structure = encoder.beginStructure(descriptor)
        val sers = OneOnOneConversationListItemDTO.SERIALIZERS

        // With structure.n false and fName null, element 0 is left out of the output entirely.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || value.fName != null) {
            structure.encodeNullableSerializableElement(descriptor, 0, StringSerializer,value.fName)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || value.lName != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, StringSerializer,value.lName)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 2) || value.number != null) {
            structure.encodeNullableSerializableElement(descriptor, 2,  StringSerializer,value.number)
        }
        // contactId is written under the "id" name registered at index 3.
        if (structure.shouldEncodeElementDefault(descriptor, 3) || value.contactId != null) {
            structure.encodeNullableSerializableElement(descriptor, 3, StringSerializer,value.contactId)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 4) || value.dnd != null) {
            structure.encodeNullableSerializableElement(descriptor, 4, StringSerializer,value.dnd)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 5) || value.readStatus != null) {
            structure.encodeNullableSerializableElement(descriptor, 5,  StringSerializer,value.readStatus)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 6) || value.msgId != null) {
            structure.encodeNullableSerializableElement(descriptor, 6,  StringSerializer,value.msgId)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 7) || value.from != null) {
            structure.encodeNullableSerializableElement(descriptor, 7,  StringSerializer,value.from)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 8) || value.mms != null) {
            structure.encodeNullableSerializableElement(descriptor, 8,  StringSerializer,value.mms)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 9) || value.blacklist != null) {
            structure.encodeNullableSerializableElement(descriptor, 9,  StringSerializer,value.blacklist)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 10) || value.body != null) {
            structure.encodeNullableSerializableElement(descriptor, 10,  StringSerializer,value.body)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 11) || value.replyOrReceive != null) {
            structure.encodeNullableSerializableElement(descriptor, 11,  StringSerializer,value.replyOrReceive)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 12) || value.datetimeUtc != null) {
            structure.encodeNullableSerializableElement(descriptor, 12,  StringSerializer,value.datetimeUtc)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 13) || value.datetime != null) {
            structure.encodeNullableSerializableElement(descriptor, 13,  StringSerializer,value.datetime)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 14) || value.background != null) {
            structure.encodeNullableSerializableElement(descriptor, 14,  StringSerializer,value.background)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 15) || value.tags != null) {
            structure.encodeNullableSerializableElement(descriptor, 15, sers[15], value.tags)
        }

        structure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
}
