/*
 * Converts JcNumberDTO to and from a kotlinx.serialization structure of fifteen snake_case or
 * lowercase keys, all optional and each a nullable String, Int or Boolean. The descriptor built in
 * init fixes each key's index in call order. childSerializers, deserialize and serialize must all
 * agree on both the index and the type of each key. Decoding fills local variables in whatever
 * order the format yields keys, and then builds the DTO positionally. Encoding writes each
 * non-null property under its key and writes null ones only when the format requests defaults.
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
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.dto2.JcNumberDTO

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object JcNumberDTOSerializer : GeneratedSerializer<JcNumberDTO> {
    /**
     * Set once in init and shared by every encode and decode call, so element indices stay stable
     * for the life of the process.
     */
    override val descriptor: SerialDescriptor

    init {
        // The element count 15 must equal the number of addElement calls below; adding a key means
        // raising this count and extending every index-based list in the file.
        val serialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.obvezo.justcall.core.network.dto.JcNumberDTO",
                JcNumberDTOSerializer,
                15
            )
        // Call order fixes the indices, from bot_active at 0 to tf_verify at 14; isOptional = true
        // on every key lets input omit it and leaves the matching local null.
        serialDescriptor.addElement("bot_active", isOptional = true)
        serialDescriptor.addElement("countrycode", isOptional = true)
        serialDescriptor.addElement("default_dial", isOptional = true)
        serialDescriptor.addElement("default_sms", isOptional = true)
        serialDescriptor.addElement("dialer_do_not_use", isOptional = true)
        serialDescriptor.addElement("friendly_name", isOptional = true)
        serialDescriptor.addElement("mms", isOptional = true)
        serialDescriptor.addElement("orig_friendly_name", isOptional = true)
        serialDescriptor.addElement("phone", isOptional = true)
        serialDescriptor.addElement("recordcall", isOptional = true)
        serialDescriptor.addElement("th", isOptional = true)
        serialDescriptor.addElement("unread_count", isOptional = true)
        serialDescriptor.addElement("unread_count_int", isOptional = true)
        // "tendlc" is index 13 and "tf_verify" is index 14; they are decoded into tenDlc and
        // tollFree, so the wire key and the Kotlin name do not match for tf_verify.
        serialDescriptor.addElement("tendlc", isOptional = true)
        serialDescriptor.addElement("tf_verify", isOptional = true)
        descriptor = serialDescriptor
    }

    /**
     * Int sits at indices 4, 6 and 12, Boolean at 13 and 14, and String everywhere else; changing
     * a type here without changing the matching branch in deserialize and serialize breaks the
     * pairing.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
        )

    override fun deserialize(decoder: Decoder): JcNumberDTO {
        // Stays true until DECODE_DONE arrives, and then ends the loop below.
        var isDone = true
        var botActive: String? = null
        var countryCode: String? = null
        var defaultDial: String? = null
        var defaultSms: String? = null
        var dialerDoNotUse: Int? = null
        var friendlyName: String? = null
        var mms: Int? = null
        var origFriendlyName: String? = null
        var phone: String? = null
        var recordCall: String? = null
        var th: String? = null
        // "unread_count" (String) and "unread_count_int" (Int) are separate keys, decoded
        // independently; neither value is derived from the other.
        var unreadCount: String? = null
        var unreadCountInt: Int? = null
        var tenDlc: Boolean? = null
        var tollFree: Boolean? = null

        // Opened here and closed by endStructure after the loop, on the same descriptor.
        val decoderInput = decoder.beginStructure(descriptor)
        while (isDone) {
            // Indices come in input order. For example, input with only phone and mms yields 8,
            // then 6, then DECODE_DONE, and the other thirteen locals stay null. Any index outside
            // 0–14 throws UnknownFieldException.
            when (val index = decoderInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isDone = false
                0 -> {
                    // The result is reassigned on each match, so a repeated key overwrites the
                    // earlier value rather than merging with it.
                    botActive =
                        decoderInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), botActive)
                }

                1 -> {
                    countryCode =
                        decoderInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), countryCode)
                }

                2 -> {
                    defaultDial =
                        decoderInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), defaultDial)
                }

                3 -> {
                    defaultSms =
                        decoderInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), defaultSms)
                }

                4 -> {
                    // Decoded with Int.serializer, so this key must carry a value the format can
                    // read as an Int.
                    dialerDoNotUse =
                        decoderInput.decodeNullableSerializableElement(descriptor, index, Int.serializer(), dialerDoNotUse)
                }

                5 -> {
                    friendlyName =
                        decoderInput.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            friendlyName
                        )
                }

                6 -> {
                    mms = decoderInput.decodeNullableSerializableElement(descriptor, index, Int.serializer(), mms)
                }

                7 -> {
                    origFriendlyName = decoderInput.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer(),
                        origFriendlyName
                    )
                }

                8 -> {
                    phone = decoderInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), phone)
                }

                9 -> {
                    recordCall =
                        decoderInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), recordCall)
                }

                10 -> {
                    th = decoderInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), th)
                }

                11 -> {
                    unreadCount =
                        decoderInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), unreadCount)
                }

                12 -> {
                    unreadCountInt =
                        decoderInput.decodeNullableSerializableElement(descriptor, index, Int.serializer(), unreadCountInt)
                }

                13 -> {
                    tenDlc =
                        decoderInput.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), tenDlc)
                }

                14 -> {
                    // Index 14 is the "tf_verify" key, which lands in tollFree.
                    tollFree =
                        decoderInput.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), tollFree)
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // Closing the structure before constructing the DTO lets the decoder finish reading this
        // object first.
        decoderInput.endStructure(descriptor)

        // These arguments are positional, so they must follow JcNumberDTO's constructor parameter
        // order. Swapping two parameters of the same type, such as two Strings, still compiles but
        // quietly puts values in the wrong fields.
        return JcNumberDTO(
            botActive,
            countryCode,
            defaultDial,
            defaultSms,
            dialerDoNotUse,
            friendlyName,
            mms,
            origFriendlyName,
            phone,
            recordCall,
            th,
            unreadCount,
            unreadCountInt,
            tenDlc,
            tollFree
        )
    }

    /**
     * Mirrors deserialize index for index, so each property is written under the same key it is
     * read from.
     */
    override fun serialize(encoder: Encoder, value: JcNumberDTO) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // A null botActive is left out unless shouldEncodeElementDefault is true, in which case an
        // explicit null is written; the or evaluates both sides every time.
        if (output.shouldEncodeElementDefault(descriptor, 0).or(value.botActive != null)) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.botActive)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1).or(value.countryCode != null)) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.countryCode)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2).or(value.defaultDial != null)) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.defaultDial)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3).or(value.defaultSms != null)) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.defaultSms)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4).or(value.dialerDoNotUse != null)) {
            output.encodeNullableSerializableElement(descriptor, 4, Int.serializer(), value.dialerDoNotUse)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5).or(value.friendlyName != null)) {
            output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.friendlyName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6).or(value.mms != null)) {
            output.encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.mms)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7).or(value.origFriendlyName != null)) {
            output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.origFriendlyName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8).or(value.phone != null)) {
            output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.phone)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9).or(value.recordCall != null)) {
            output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.recordCall)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10).or(value.th != null)) {
            output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.th)
        }
        if (output.shouldEncodeElementDefault(descriptor, 11).or(value.unreadCount != null)) {
            output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.unreadCount)
        }
        // unreadCountInt goes out under index 12, "unread_count_int", separately from the String
        // unreadCount at index 11.
        if (output.shouldEncodeElementDefault(descriptor, 12).or(value.unreadCountInt != null)) {
            output.encodeNullableSerializableElement(descriptor, 12, Int.serializer(), value.unreadCountInt)
        }
        if (output.shouldEncodeElementDefault(descriptor, 13).or(value.tenDlc != null)) {
            output.encodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), value.tenDlc)
        }
        // tollFree is written back under index 14, "tf_verify", matching where deserialize reads
        // it from.
        if (output.shouldEncodeElementDefault(descriptor, 14).or(value.tollFree != null)) {
            output.encodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), value.tollFree)
        }

        // Closes the structure opened at the top of serialize.
        output.endStructure(descriptor)
    }
}
