/*
 * Converts group message objects to and from a keyed structure, such as a JSON object, through a
 * hand-written GeneratedSerializer. The descriptor sets fourteen elements, each a nullable string,
 * and their index order. childSerializers, deserialize and serialize all address elements by those
 * same indices, so adding, removing or reordering a key means changing all four places together.
 * Decoding reads whatever keys the decoder reports, in any order, into locals and builds the
 * object once the structure ends. Encoding writes the fields in index order and skips null ones
 * unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.dto2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.dto2.GroupMessageDTO as ComposableLambdaHolder

object GroupMessageSerializer :  GeneratedSerializer<ComposableLambdaHolder> {
    /**
     * Passing this lets the descriptor call childSerializers() lazily to get each element's
     * descriptor. The count 14 must match the number of addElement calls below, because the
     * descriptor sizes its name and flag storage from it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.dto.GroupMessageDTO", this, 14).also {
            // Call order sets each key's index: userid is 0 and datetime_formated is 13, the
            // numbers that deserialize and serialize switch on. The true flag marks every key
            // optional in the descriptor, so input may omit it, and a missing key leaves the
            // property null.
            it.addElement("userid", true)
            it.addElement("author", true)
            it.addElement("conversation_sid", true)
            it.addElement("datetime", true)
            it.addElement("from_no", true)
            it.addElement("message_body", true)
            it.addElement("message_sid", true)
            it.addElement("status", true)
            it.addElement("agent", true)
            it.addElement("type", true)
            it.addElement("to_no", true)
            it.addElement("mem_initials", true)
            it.addElement("mem_name", true)
            it.addElement("datetime_formated", true)
        }

    /**
     * Holds one nullable String serializer per element, in descriptor order. The descriptor reads
     * element descriptors from this array, so its length and order must follow the addElement
     * list.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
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
     * Reads elements in whatever order the decoder reports them, which need not be declaration
     * order, and returns a new object built from the values that arrived.
     */
    override fun deserialize(decoder: Decoder): ComposableLambdaHolder {
        val descriptor = this.descriptor
        // Every element below is read through beginStructure. endStructure must be called on it
        // after the loop so the decoder can finish the object.
        val beginStructure = decoder.beginStructure(descriptor)
        // one bit per element that was read
        var seenMask: Int

        // Each local starts as null, which is the value a property keeps when its key is absent
        // from the input.
        var userId: String? = null
        var author: String? = null
        var conversationSid: String? = null
        var datetime: String? = null
        var fromNo: String? = null
        var msgBody: String? = null
        var msgSid: String? = null
        var status: String? = null
        var agent: String? = null
        var msgType: String? = null
        var toNo: String? = null
        var memInitials: String? = null
        var memName: String? = null
        var datetimeFormated: String? = null

        seenMask = 0
        var decoding = true
        // Runs until decodeElementIndex signals the end; each pass stores one index's value in its
        // local.
        loop@ while (decoding) {
            // An index outside 0..13 falls to the else branch and stops decoding with a
            // SerializationException.
            when (val elementIndex = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> {
                    // -1 is CompositeDecoder.DECODE_DONE, which the decoder returns once no
                    // elements remain.
                    decoding = false
                }

                // Passing the current value as previousValue follows the decoder contract. For a
                // plain string, a repeated key replaces the earlier value, so the last occurrence
                // wins.
                0 -> {
                    userId = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        elementIndex, StringSerializer, userId
                    )
                    seenMask = seenMask or 1
                }

                1 -> {
                    author = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        elementIndex, StringSerializer, author
                    )
                    seenMask = seenMask or 2
                }

                2 -> {
                    conversationSid = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        elementIndex, StringSerializer, conversationSid
                    )
                    seenMask = seenMask or 4
                }

                3 -> {
                    datetime = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        elementIndex, StringSerializer, datetime
                    )
                    seenMask = seenMask or 8
                }

                4 -> {
                    fromNo = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        elementIndex, StringSerializer, fromNo
                    )
                    seenMask = seenMask or 0x10
                }

                // message_body is read into msgBody and passed as messageBody below. Because the
                // local name differs from the property name, keep the two in step when renaming.
                5 -> {
                    msgBody = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        elementIndex, StringSerializer, msgBody
                    )
                    seenMask = seenMask or 0x20
                }

                6 -> {
                    msgSid = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        elementIndex, StringSerializer, msgSid
                    )
                    seenMask = seenMask or 0x40
                }

                7 -> {
                    status = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        elementIndex, StringSerializer, status
                    )
                    seenMask = seenMask or 0x80
                }

                8 -> {
                    agent = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        elementIndex, StringSerializer, agent
                    )
                    seenMask = seenMask or 0x100
                }

                // The type key is read into msgType, which becomes the type property.
                9 -> {
                    msgType = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        elementIndex, StringSerializer, msgType
                    )
                    seenMask = seenMask or 0x200
                }

                10 -> {
                    toNo = beginStructure.decodeNullableSerializableElement(descriptor, elementIndex, StringSerializer,
                        toNo
                    )
                    seenMask = seenMask or 0x400
                }

                11 -> {
                    memInitials = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        elementIndex, StringSerializer, memInitials
                    )
                    seenMask = seenMask or 0x800
                }

                12 -> {
                    memName = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        elementIndex, StringSerializer, memName
                    )
                    seenMask = seenMask or 0x1000
                }

                13 -> {
                    datetimeFormated = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        elementIndex, StringSerializer, datetimeFormated
                    )
                    seenMask = seenMask or 0x2000
                }

                else -> throw SerializationException("Unknown index $elementIndex")
            }
        }
        // Reached only after DECODE_DONE; a SerializationException thrown from the loop skips this
        // call.
        beginStructure.endStructure(descriptor)

        // Every property is passed by name, so the argument order here does not have to follow the
        // descriptor indices.
        return ComposableLambdaHolder(
            userId = userId,
            author = author,
            conversationSid = conversationSid,
            datetime = datetime,
            fromNo = fromNo,
            messageBody = msgBody,
            messageSid = msgSid,
            status = status,
            agent = agent,
            type = msgType,
            toNo = toNo,
            memInitials = memInitials,
            memName = memName,
            datetimeFormated = datetimeFormated
        )
    }

    /**
     * Writes elements in index order, 0 to 13. Each element is written only when the format's
     * shouldEncodeElementDefault returns true for that index or the field is non-null. Example:
     * with a default Json instance, an object whose only non-null field is messageBody = "hi"
     * encodes as {"message_body":"hi"}; with encodeDefaults enabled, all fourteen keys appear and
     * the rest are null.
     */
    override fun serialize(encoder: Encoder, value: ComposableLambdaHolder) {
        val descriptor = this.descriptor
        val beginStructure = encoder.beginStructure(descriptor)

        // A null field is skipped unless the format wants defaults. A non-null field is always
        // written, even when the format leaves defaults out.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.userId != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                0,
                StringSerializer,
                value.userId
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.author != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                1,
                StringSerializer,
                value.author
            )
        }
        if (beginStructure.shouldEncodeElementDefault(
                descriptor,
                2
            ) || value.conversationSid != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                2,
                StringSerializer,
                value.conversationSid
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || value.datetime != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                3,
                StringSerializer,
                value.datetime
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || value.fromNo != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                4,
                StringSerializer,
                value.fromNo
            )
        }
        if (beginStructure.shouldEncodeElementDefault(
                descriptor,
                5
            ) || value.messageBody != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                5,
                StringSerializer,
                value.messageBody
            )
        }
        if (beginStructure.shouldEncodeElementDefault(
                descriptor,
                6
            ) || value.messageSid != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                6,
                StringSerializer,
                value.messageSid
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || value.status != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                7,
                StringSerializer,
                value.status
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || value.agent != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                8,
                StringSerializer,
                value.agent
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || value.type != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                9,
                StringSerializer,
                value.type
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || value.toNo != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                10,
                StringSerializer,
                value.toNo
            )
        }
        if (beginStructure.shouldEncodeElementDefault(
                descriptor,
                11
            ) || value.memInitials != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                11,
                StringSerializer,
                value.memInitials
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 12) || value.memName != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                12,
                StringSerializer,
                value.memName
            )
        }
        // datetime_formated, index 13, is the last element. Its key spelling must match the
        // descriptor exactly, because formats look keys up by that name.
        if (beginStructure.shouldEncodeElementDefault(
                descriptor,
                13
            ) || value.datetimeFormated != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                13,
                StringSerializer,
                value.datetimeFormated
            )
        }

        // Closes the structure opened above, after all fourteen conditional writes.
        beginStructure.endStructure(descriptor)
    }
}
