/*
 * Converts OneOnOneConversationListItemDTO to and from sixteen elements: fifteen strings and a
 * tags list. The element keys use wire spellings such as reply_or_receive and datetime_utc, while
 * some DTO properties are named differently, for example id becomes contactId. The index, not the
 * name, is what ties each key to its property. Deserialization records each decoded index in a bit
 * mask and passes all sixteen locals to the DTO constructor in index order. Serialization skips a
 * null property unless structure.n(descriptor) is true. Only the tags element takes its serializer
 * from OneOnOneConversationListItemDTO.SERIALIZERS, at position 15.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.dto2

import pe.n
import pe.a
import pe.g
import pe.o
import pe.c
import qe.c0_2
import qe.p0_2
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer

object OneOnOneConversationListItemSerializer : GeneratedSerializer<OneOnOneConversationListItemDTO> {
    /**
     * The sixteen names take indices 0 to 15 in listing order and must match the when cases in
     * deserialize, the constructor argument order and the indices in serialize. Inserting a name
     * in the middle would shift every later field.
     */
    override val descriptor: oe.g_2 = c0_2(
        "com.obvezo.justcall.core.network.dto.OneOnOneConversationListItemDTO",
        this,
        16
    ).apply {
        k("fname", true)
        k("lname", true)
        k("number", true)
        k("id", true)
        k("dnd", true)
        k("readstatus", true)
        k("msgid", true)
        k("from", true)
        k("mms", true)
        k("blacklist", true)
        k("body", true)
        k("reply_or_receive", true)
        k("datetime_utc", true)
        k("datetime", true)
        k("background", true)
        k("tags", true)
    }


    /**
     * Index 15 is read from the DTO's SERIALIZERS array instead of using p0_2.a, so that array
     * must hold at least sixteen entries or this indexing throws. The other fifteen entries all
     * wrap the string serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeSerializers = OneOnOneConversationListItemDTO.SERIALIZERS
        val stringSerializer = p0_2.a
        return arrayOf(
            i5.e_2.r(stringSerializer),
            i5.e_2.r(stringSerializer),
            i5.e_2.r(stringSerializer),
            i5.e_2.r(stringSerializer),
            i5.e_2.r(stringSerializer),
            i5.e_2.r(stringSerializer),
            i5.e_2.r(stringSerializer),
            i5.e_2.r(stringSerializer),
            i5.e_2.r(stringSerializer),
            i5.e_2.r(stringSerializer),
            i5.e_2.r(stringSerializer),
            i5.e_2.r(stringSerializer),
            i5.e_2.r(stringSerializer),
            i5.e_2.r(stringSerializer),
            i5.e_2.r(stringSerializer),
            i5.e_2.r(typeSerializers[15]) // tags
        )
    }

    /**
     * Reads elements in whatever order they arrive until index -1, storing each into its local and
     * setting bit 1 shl index; for example, keys fname and tags give bits0 = 0x1 or 0x8000 =
     * 0x8001. Unlike ClientTimeSerializer, this method never checks the mask afterwards, and
     * absent fields are null only because their locals start null.
     */
    override fun deserialize(d: Decoder): OneOnOneConversationListItemDTO {
        val structure = d.a(descriptor)
        // This is the same array childSerializers reads, so index 15 decodes with the serializer
        // listed there.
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
        // This is the only non-string element, and its nullable element type lets the list hold
        // null entries.
        var tags: List<ConversationTagDTO?>? = null

        var index: Int

        var running = 1
        while (running != 0) {


            index = structure.g(descriptor)
            when (index) {
                -1 -> {
                    running = 0
                }

                0 -> {
                    fname = structure.o(descriptor, 0, p0_2.a, fname) as String?
                    bits0 = bits0 or 0x1
                }

                1 -> {
                    lname = structure.o(descriptor, 1, p0_2.a, lname) as String?
                    bits0 = bits0 or 0x2
                }

                2 -> {
                    number = structure.o(descriptor, 2, p0_2.a, number) as String?
                    bits0 = bits0 or 0x4
                }

                3 -> {
                    id = structure.o(descriptor, 3, p0_2.a, id) as String?
                    bits0 = bits0 or 0x8
                }

                4 -> {
                    dnd = structure.o(descriptor, 4, p0_2.a, dnd) as String?
                    bits0 = bits0 or 0x10
                }

                5 -> {
                    readstatus = structure.o(descriptor, 5, p0_2.a, readstatus) as String?
                    bits0 = bits0 or 0x20
                }

                6 -> {
                    msgid = structure.o(descriptor, 6, p0_2.a, msgid) as String?
                    bits0 = bits0 or 0x40
                }

                7 -> {
                    from = structure.o(descriptor, 7, p0_2.a, from) as String?
                    bits0 = bits0 or 0x80
                }

                8 -> {
                    mms = structure.o(descriptor, 8, p0_2.a, mms) as String?
                    bits0 = bits0 or 0x100
                }

                9 -> {
                    blacklist = structure.o(descriptor, 9, p0_2.a, blacklist) as String?
                    bits0 = bits0 or 0x200
                }

                10 -> {
                    body = structure.o(descriptor, 10, p0_2.a, body) as String?
                    bits0 = bits0 or 0x400
                }

                11 -> {
                    replyOrReceive =
                        structure.o(descriptor, 11, p0_2.a, replyOrReceive) as String?
                    bits0 = bits0 or 0x800
                }

                12 -> {
                    datetimeUtc = structure.o(descriptor, 12, p0_2.a, datetimeUtc) as String?
                    bits0 = bits0 or 0x1000
                }

                13 -> {
                    datetime = structure.o(descriptor, 13, p0_2.a, datetime) as String?
                    bits0 = bits0 or 0x2000
                }

                14 -> {
                    background = structure.o(descriptor, 14, p0_2.a, background) as String?
                    bits0 = bits0 or 0x4000
                }

                15 -> {
                    // Unlike the string branches, the result needs no cast, because the serializer
                    // is first cast to KSerializer<List<ConversationTagDTO?>>. At runtime that
                    // cast checks only KSerializer, not the list type argument.
                    tags = structure.o(descriptor, 15, sers[15] as KSerializer<List<ConversationTagDTO?>>, tags)
                    bits0 = bits0 or 0x8000
                }

                else -> throw me.m_2(index)
            }
        }

        structure.c(descriptor)
        // A field that was absent stays null, the DTO's default.
        return OneOnOneConversationListItemDTO(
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
     * Writes elements 0 to 15 in index order, each guarded the same way. For example, with
     * structure.n(descriptor) false, a DTO holding only body and tags produces just elements 10
     * and 15.
     */
    override fun serialize(
        encoder: Encoder,
        value: OneOnOneConversationListItemDTO
    ) {
        val structure = encoder.a(descriptor)
        val sers = OneOnOneConversationListItemDTO.SERIALIZERS

        // fName, lName, contactId, readStatus and msgId are the DTO property names behind the wire
        // keys fname, lname, id, readstatus and msgid.
        if (structure.n(descriptor) || value.fName != null) {
            structure.o(descriptor, 0, p0_2.a,value.fName)
        }
        if (structure.n(descriptor) || value.lName != null) {
            structure.o(descriptor, 1, p0_2.a,value.lName)
        }
        if (structure.n(descriptor) || value.number != null) {
            structure.o(descriptor, 2,  p0_2.a,value.number)
        }
        if (structure.n(descriptor) || value.contactId != null) {
            structure.o(descriptor, 3, p0_2.a,value.contactId)
        }
        if (structure.n(descriptor) || value.dnd != null) {
            structure.o(descriptor, 4, p0_2.a,value.dnd)
        }
        if (structure.n(descriptor) || value.readStatus != null) {
            structure.o(descriptor, 5,  p0_2.a,value.readStatus)
        }
        if (structure.n(descriptor) || value.msgId != null) {
            structure.o(descriptor, 6,  p0_2.a,value.msgId)
        }
        if (structure.n(descriptor) || value.from != null) {
            structure.o(descriptor, 7,  p0_2.a,value.from)
        }
        if (structure.n(descriptor) || value.mms != null) {
            structure.o(descriptor, 8,  p0_2.a,value.mms)
        }
        if (structure.n(descriptor) || value.blacklist != null) {
            structure.o(descriptor, 9,  p0_2.a,value.blacklist)
        }
        if (structure.n(descriptor) || value.body != null) {
            structure.o(descriptor, 10,  p0_2.a,value.body)
        }
        if (structure.n(descriptor) || value.replyOrReceive != null) {
            structure.o(descriptor, 11,  p0_2.a,value.replyOrReceive)
        }
        if (structure.n(descriptor) || value.datetimeUtc != null) {
            structure.o(descriptor, 12,  p0_2.a,value.datetimeUtc)
        }
        if (structure.n(descriptor) || value.datetime != null) {
            structure.o(descriptor, 13,  p0_2.a,value.datetime)
        }
        if (structure.n(descriptor) || value.background != null) {
            structure.o(descriptor, 14,  p0_2.a,value.background)
        }
        // Uses the same SERIALIZERS[15] cast as deserialize, so both directions share one list
        // serializer.
        if (structure.n(descriptor) || value.tags != null) {
            structure.o(descriptor, 15, sers[15] as KSerializer<List<ConversationTagDTO?>>, value.tags)
        }

        structure.c(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
}
