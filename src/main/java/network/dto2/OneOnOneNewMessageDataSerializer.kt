/*
 * Implements a kotlinx.serialization serializer that maps seventeen wire keys of a one-on-one
 * new-message payload to OneOnOneNewMessageData, with every value a nullable string. The private
 * descriptor fixes each key's element index. childSerializers lists one serializer per index in
 * that same order, and both deserialize and serialize address elements by those indices, so all
 * three must change together. Decoding accepts the keys in any order and leaves absent ones null.
 * Encoding writes keys in index order and drops a null unless the format asks for default values.
 * The file-level suppression and opt-ins let it use the library's internal generated-serializer
 * types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto2

import kotlinx.serialization.ExperimentalSerializationApi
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

/**
 * Opts into the internal GeneratedSerializer and plugin descriptor types and into experimental
 * calls used below, such as shouldEncodeElementDefault and decodeNullableSerializableElement.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object OneOnOneNewMessageDataSerializer : GeneratedSerializer<OneOnOneNewMessageData> {
    /**
     * Declared as a getter, so it reads pluginDescriptor at call time and does not depend on the
     * declaration order of the two properties.
     */
    override val descriptor: SerialDescriptor
        get() = pluginDescriptor
    /**
     * elementsCount of 17 must equal the number of addElement calls below, because the descriptor
     * sizes its per-element tables from this count.
     */
    private val pluginDescriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.obvezo.justcall.core.network.dto.OneOnOneNewMessageDTO.OneOnOneNewMessageData",
            generatedSerializer = OneOnOneNewMessageDataSerializer,
            elementsCount = 17
        ).apply {

            // Call order assigns the indices: body is 0, bot is 1, and so on up to
            // unread_count_new at 16. The true flag marks each element optional, and an absent key
            // simply leaves its local null in deserialize.
            addElement("body", true)
            addElement("bot", true)
            addElement("c_id", true)
            addElement("c_number", true)
            addElement("closed_by", true)
            addElement("con_closed_by", true)
            addElement("constatus", true)
            addElement("datetime", true)
            addElement("fname", true)
            addElement("is_pre", true)
            addElement("lname", true)
            addElement("mms", true)
            addElement("mms_src_string", true)
            addElement("mms_url", true)
            // The key is readstatus, while the decode local is fieldRead_status and the property
            // is readStatus. Index 14 is what ties them together.
            addElement("readstatus", true)
            addElement("type", true)
            addElement("unread_count_new", true)
        }

    /**
     * Entry n is the serializer for element n. A type change to any element must be mirrored here
     * and in its decode and encode branches.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    /**
     * Reads elements in whatever order the decoder reports them and stores each one in its own
     * local. It builds the result only after the structure is closed, so elements that never
     * appear stay null.
     */
    override fun deserialize(decoder: Decoder): OneOnOneNewMessageData {

        val descriptor: SerialDescriptor = pluginDescriptor

        // The composite decoder returned here, not the outer decoder, supplies both the element
        // indices and the values for this object.
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Bit n is set when element n is decoded. For example, closed_by at index 4 sets 0b10000
        // (16), and a payload holding only body and datetime ends with 0b10000001 (1 + 128 = 129).
        var bitMask = 0

        // Every local starts as null, so any key missing from the input ends up null in the
        // constructed object.
        var fieldBody: String? = null
        var fieldBot: String? = null
        var fieldC_id: String? = null
        var fieldC_number: String? = null
        var fieldClosed_by: String? = null
        var fieldCon_closed_by: String? = null
        var fieldConstatus: String? = null
        var fieldDatetime: String? = null
        var fieldFname: String? = null
        var fieldIs_pre: String? = null
        var fieldLname: String? = null
        var fieldMms: String? = null
        var fieldMms_src_string: String? = null
        var fieldMms_url: String? = null
        var fieldRead_status: String? = null
        var fieldType: String? = null
        var fieldUnread_count_new: String? = null

        var decodeDone = false


        // Each pass handles exactly one element, and the loop ends only when the decoder reports
        // DECODE_DONE.
        while (decodeDone != true) {


            // The index comes from matching the key against the descriptor's names, so the
            // spelling in addElement decides which branch runs.
            val index = compositeDecoder.decodeElementIndex(descriptor)

            // Any index other than DECODE_DONE and 0 through 16 falls to else and throws
            // UnknownFieldException. This includes UNKNOWN_NAME from a format that reports
            // unrecognized keys.
            when (index) {

                CompositeDecoder.DECODE_DONE -> {
                    decodeDone = true
                }

                0 -> {


                    // The current value is passed as the previous value. A key repeated in the
                    // input is decoded again and the later value is kept, and an explicit null
                    // yields null.
                    fieldBody = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        fieldBody
                    )

                    bitMask = bitMask or 0b1

                }

                1 -> {


                    fieldBot = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        fieldBot
                    )

                    bitMask = bitMask or 0b10

                }

                2 -> {


                    fieldC_id = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        fieldC_id
                    )

                    bitMask = bitMask or 0b100

                }

                3 -> {


                    fieldC_number = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        fieldC_number
                    )

                    bitMask = bitMask or 0b1000

                }

                4 -> {


                    fieldClosed_by = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        String.serializer(),
                        fieldClosed_by
                    )

                    bitMask = bitMask or 0b10000

                }

                5 -> {


                    fieldCon_closed_by = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        String.serializer(),
                        fieldCon_closed_by
                    )

                    bitMask = bitMask or 0b100000

                }

                6 -> {


                    fieldConstatus = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        String.serializer(),
                        fieldConstatus
                    )

                    bitMask = bitMask or 0b1000000

                }

                7 -> {


                    fieldDatetime = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        String.serializer(),
                        fieldDatetime
                    )

                    bitMask = bitMask or 0b10000000

                }

                8 -> {


                    fieldFname = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        String.serializer(),
                        fieldFname
                    )

                    bitMask = bitMask or 0b100000000

                }

                9 -> {


                    fieldIs_pre = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        String.serializer(),
                        fieldIs_pre
                    )

                    bitMask = bitMask or 0b1000000000

                }

                10 -> {


                    fieldLname = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        String.serializer(),
                        fieldLname
                    )

                    bitMask = bitMask or 0b10000000000

                }

                11 -> {


                    fieldMms = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        String.serializer(),
                        fieldMms
                    )

                    bitMask = bitMask or 0b100000000000

                }

                12 -> {


                    fieldMms_src_string = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        12,
                        String.serializer(),
                        fieldMms_src_string
                    )

                    bitMask = bitMask or 0b1000000000000

                }

                13 -> {


                    fieldMms_url = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        13,
                        String.serializer(),
                        fieldMms_url
                    )

                    bitMask = bitMask or 0b10000000000000

                }

                14 -> {


                    // Index 14 is the readstatus key, and its value is passed fifteenth to the
                    // constructor.
                    fieldRead_status = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        14,
                        String.serializer(),
                        fieldRead_status
                    )

                    bitMask = bitMask or 0b100000000000000

                }

                15 -> {


                    fieldType = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        15,
                        String.serializer(),
                        fieldType
                    )

                    bitMask = bitMask or 0b1000000000000000

                }

                16 -> {


                    fieldUnread_count_new = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        16,
                        String.serializer(),
                        fieldUnread_count_new
                    )

                    // Index 16 sets bit 16 (65536), the highest bit this mask reaches, which still
                    // fits in an Int.
                    bitMask = bitMask or 0b10000000000000000

                }

                else -> throw UnknownFieldException(
                    index
                )
            }

        }

        // Called after the loop so the decoder finishes the object before the result is built.
        compositeDecoder.endStructure(pluginDescriptor)
        // Arguments are positional, so their order must match OneOnOneNewMessageData's constructor
        // parameters. The code assumes those parameters follow the descriptor's index order.
        return OneOnOneNewMessageData(
            fieldBody,
            fieldBot,
            fieldC_id,
            fieldC_number,
            fieldClosed_by,
            fieldCon_closed_by,
            fieldConstatus,
            fieldDatetime,
            fieldFname,
            fieldIs_pre,
            fieldLname,
            fieldMms,
            fieldMms_src_string,
            fieldMms_url,
            fieldRead_status,
            fieldType,
            fieldUnread_count_new
        )

    }

    /**
     * Writes elements in index order. Each one is emitted only when the format wants default
     * values encoded or the value is non-null.
     */
    override fun serialize(encoder: Encoder, value: OneOnOneNewMessageData) {

        val compositeEncoder = encoder.beginStructure(pluginDescriptor)


        // shouldEncodeElementDefault returns false when the format skips defaults, as Json does
        // with encodeDefaults off. In that case a null body is omitted, while a body of "hi" is
        // still written. When defaults are kept, nulls are written explicitly.
        if (compositeEncoder.shouldEncodeElementDefault(pluginDescriptor, 0) != false || value.body != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 0, String.serializer(), value.body)
        }

        if (compositeEncoder.shouldEncodeElementDefault(pluginDescriptor, 1) != false || value.bot != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 1, String.serializer(), value.bot)
        }

        // Element 2 reads the camelCase cId property but is written under the c_id key from the
        // descriptor.
        if (compositeEncoder.shouldEncodeElementDefault(pluginDescriptor, 2) != false || value.cId != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 2, String.serializer(), value.cId)
        }

        if (compositeEncoder.shouldEncodeElementDefault(pluginDescriptor, 3) != false || value.cNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 3, String.serializer(), value.cNumber)
        }

        if (compositeEncoder.shouldEncodeElementDefault(pluginDescriptor, 4) != false || value.closedBy != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 4, String.serializer(), value.closedBy)
        }

        if (compositeEncoder.shouldEncodeElementDefault(pluginDescriptor, 5) != false || value.conClosedBy != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 5, String.serializer(), value.conClosedBy)
        }

        if (compositeEncoder.shouldEncodeElementDefault(pluginDescriptor, 6) != false || value.conStatus != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 6, String.serializer(), value.conStatus)
        }

        if (compositeEncoder.shouldEncodeElementDefault(pluginDescriptor, 7) != false || value.datetime != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 7, String.serializer(), value.datetime)
        }

        if (compositeEncoder.shouldEncodeElementDefault(pluginDescriptor, 8) != false || value.fname != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 8, String.serializer(), value.fname)
        }

        if (compositeEncoder.shouldEncodeElementDefault(pluginDescriptor, 9) != false || value.isPre != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 9, String.serializer(), value.isPre)
        }

        if (compositeEncoder.shouldEncodeElementDefault(pluginDescriptor, 10) != false || value.lname != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 10, String.serializer(), value.lname)
        }

        if (compositeEncoder.shouldEncodeElementDefault(pluginDescriptor, 11) != false || value.mms != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 11, String.serializer(), value.mms)
        }

        if (compositeEncoder.shouldEncodeElementDefault(pluginDescriptor, 12) != false || value.mmsSrcString != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 12, String.serializer(), value.mmsSrcString)
        }

        if (compositeEncoder.shouldEncodeElementDefault(pluginDescriptor, 13) != false || value.mmsUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 13, String.serializer(), value.mmsUrl)
        }

        // readStatus goes out under index 14, so it reappears as the readstatus key and
        // round-trips through the branch for index 14 in deserialize.
        if (compositeEncoder.shouldEncodeElementDefault(pluginDescriptor, 14) != false || value.readStatus != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 14, String.serializer(), value.readStatus)
        }

        if (compositeEncoder.shouldEncodeElementDefault(pluginDescriptor, 15) != false || value.type != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 15, String.serializer(), value.type)
        }

        if (compositeEncoder.shouldEncodeElementDefault(pluginDescriptor, 16) != false || value.unreadCountNew != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 16, String.serializer(), value.unreadCountNew)
        }

        // Closes the object once all seventeen checks have run.
        compositeEncoder.endStructure(pluginDescriptor)

    }

    /**
     * Empty because the serialized type takes no type arguments.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
