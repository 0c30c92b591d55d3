// UnknownFieldException and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import network.dto.CallIdentifierDTO2
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for CallIdentifierDTO2 that implements the internal GeneratedSerializer contract. The
 * element index, 0 to 10, is the key shared by the descriptor, childSerializers, deserialize and
 * serialize, so all four must change together.
 */
@OptIn(InternalSerializationApi::class)
object CallIdentifierSerializer : GeneratedSerializer<CallIdentifierDTO2> {
    /**
     * The descriptor is built once, when the object is initialized. Each addElement call takes the
     * next free index, so the order of the calls below fixes the index every other member uses,
     * and elementsCount must equal the number of calls. The serialName is the structure name that
     * formats report, and it does not follow the Kotlin package of CallIdentifierDTO2.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.obvezo.justcall.core.network.api.dto.CallLogDetailsResponseDTO.CallLogDetailsDTO.CallIdentifierDTO",
            generatedSerializer = this,
            elementsCount = 11
        ).apply {
            // Index 0. isOptional = true marks the key as one the input may leave out; deserialize
            // does no missing-key check of its own, so an absent key simply stays null.
            addElement(
                name = "isInbound",
                isOptional = true
            )
            addElement(
                name = "isOutbound",
                isOptional = true
            )
            addElement(
                name = "isMissed",
                isOptional = true
            )
            addElement(
                name = "isVoicemail",
                isOptional = true
            )
            addElement(
                name = "isAbandoned",
                isOptional = true
            )
            addElement(
                name = "isBlacklisted",
                isOptional = true
            )
            addElement(
                name = "isAfterOffice",
                isOptional = true
            )
            addElement(
                name = "isNotPickedByAgent",
                isOptional = true
            )
            addElement(
                name = "isAbandonedInIvr",
                isOptional = true
            )
            addElement(
                name = "isAbandonedInQueue",
                isOptional = true
            )
            // Index 10, the last; eleven calls give indices 0 to 10, matching elementsCount and
            // the branches in deserialize.
            addElement(
                name = "isVoiceBotCall",
                isOptional = true
            )
        }

    /**
     * One nullable Boolean serializer per element, in index order. A descriptor built with
     * generatedSerializer = this takes its element descriptors from this array, so its length and
     * order must match the addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
        )
    }

    /**
     * Asks the decoder for element indices until it reports the end, decodes each reported index
     * into its own local, then builds the DTO from the locals. Example: input holding only
     * isMissed true and isVoiceBotCall false gives isMissed = true, isVoiceBotCall = false and the
     * other nine fields null.
     */
    override fun deserialize(decoder: Decoder): CallIdentifierDTO2 {
        // Opened here and closed by endStructure after the loop on the normal path.
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The loop runs while this stays true; only the -1 branch sets it false.
        var decodingComplete = true
        var index = -1
        // Every local starts null, so an element the input never mentions ends up null in the
        // result.
        var isInbound: Boolean? = null
        var isOutbound: Boolean? = null
        var isMissed: Boolean? = null
        var isVoicemail: Boolean? = null
        var isAbandoned: Boolean? = null
        var isBlacklisted: Boolean? = null
        var isAfterOffice: Boolean? = null
        var isNotPickedByAgent: Boolean? = null
        var isAbandonedInIvr: Boolean? = null
        var isAbandonedInQueue: Boolean? = null
        var isVoiceBotCall: Boolean? = null

        // One pass per element the decoder reports, in input order rather than index order; a key
        // given twice is decoded twice.
        while (decodingComplete) {
            // -1 is CompositeDecoder.DECODE_DONE, meaning nothing is left; indices 0 to 10 are
            // positions in the descriptor.
            index = compositeDecoder.decodeElementIndex(descriptor)
            // Any other index, such as CompositeDecoder.UNKNOWN_NAME (-3), reaches the else branch
            // and throws UnknownFieldException, leaving the structure without endStructure.
            when (index) {
                -1 -> decodingComplete = false
                0 -> {
                    // Decodes a Boolean or an explicit null. previousValue carries what an earlier
                    // occurrence of the key produced, and for a plain Boolean the newer value
                    // replaces it, so the last isInbound in the input wins.
                    isInbound =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = Boolean.serializer(),
                            previousValue = isInbound
                        )
                }

                1 -> {
                    isOutbound =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = Boolean.serializer(),
                            previousValue = isOutbound
                        )
                }

                2 -> {
                    isMissed =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = Boolean.serializer(),
                            previousValue = isMissed
                        )
                }

                3 -> {
                    isVoicemail =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = Boolean.serializer(),
                            previousValue = isVoicemail
                        )
                }

                4 -> {
                    isAbandoned =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 4,
                            deserializer = Boolean.serializer(),
                            previousValue = isAbandoned
                        )
                }

                5 -> {
                    isBlacklisted =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 5,
                            deserializer = Boolean.serializer(),
                            previousValue = isBlacklisted
                        )
                }

                6 -> {
                    isAfterOffice =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 6,
                            deserializer = Boolean.serializer(),
                            previousValue = isAfterOffice
                        )
                }

                7 -> {
                    isNotPickedByAgent =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 7,
                            deserializer = Boolean.serializer(),
                            previousValue = isNotPickedByAgent
                        )
                }

                8 -> {
                    isAbandonedInIvr =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 8,
                            deserializer = Boolean.serializer(),
                            previousValue = isAbandonedInIvr
                        )
                }

                9 -> {
                    isAbandonedInQueue =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 9,
                            deserializer = Boolean.serializer(),
                            previousValue = isAbandonedInQueue
                        )
                }

                // Same pattern as index 0; the index argument must equal the branch value, or the
                // decoder is asked for a different element than the one it reported.
                10 -> {
                    isVoiceBotCall =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 10,
                            deserializer = Boolean.serializer(),
                            previousValue = isVoiceBotCall
                        )
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // Runs only after DECODE_DONE and lets the format finish reading the structure before the
        // DTO is built.
        compositeDecoder.endStructure(descriptor)
        // Arguments are passed by name from the locals, so an absent key and an explicit null both
        // arrive as null and the DTO cannot tell them apart.
        return CallIdentifierDTO2(
            isInbound = isInbound,
            isOutbound = isOutbound,
            isMissed = isMissed,
            isVoicemail = isVoicemail,
            isAbandoned = isAbandoned,
            isBlacklisted = isBlacklisted,
            isAfterOffice = isAfterOffice,
            isNotPickedByAgent = isNotPickedByAgent,
            isAbandonedInIvr = isAbandonedInIvr,
            isAbandonedInQueue = isAbandonedInQueue,
            isVoiceBotCall = isVoiceBotCall
        )
    }

    /**
     * Writes fields in index order, skipping each null field unless the format asks for defaults.
     * Example: under default Json settings, a value whose only non-null field is isAbandoned =
     * false is written with the single key isAbandoned set to false, since false is not null.
     */
    override fun serialize(encoder: Encoder, value: CallIdentifierDTO2) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // shouldEncodeElementDefault is true when the format writes defaults (encodeDefaults in
        // Json), and the field is then written even when null. Otherwise null counts as the
        // default and the key is left out.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.isInbound != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = Boolean.serializer(),
                value = value.isInbound
            )
        }
        // Same rule for index 1; the check and the write must name the same index as the field's
        // descriptor element.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.isOutbound != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = Boolean.serializer(),
                value = value.isOutbound
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.isMissed != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = Boolean.serializer(),
                value = value.isMissed
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.isVoicemail != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = Boolean.serializer(),
                value = value.isVoicemail
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.isAbandoned != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 4,
                serializer = Boolean.serializer(),
                value = value.isAbandoned
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.isBlacklisted != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 5,
                serializer = Boolean.serializer(),
                value = value.isBlacklisted
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.isAfterOffice != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 6,
                serializer = Boolean.serializer(),
                value = value.isAfterOffice
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.isNotPickedByAgent != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 7,
                serializer = Boolean.serializer(),
                value = value.isNotPickedByAgent
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.isAbandonedInIvr != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 8,
                serializer = Boolean.serializer(),
                value = value.isAbandonedInIvr
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.isAbandonedInQueue != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 9,
                serializer = Boolean.serializer(),
                value = value.isAbandonedInQueue
            )
        }
        // Index 10, the last block. A new field would need a block here with index 11, plus its
        // own addElement, child serializer, decode branch and a larger elementsCount.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.isVoiceBotCall != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 10,
                serializer = Boolean.serializer(),
                value = value.isVoiceBotCall
            )
        }
        // Closes the structure after all eleven checks; with every field null and defaults off, an
        // empty structure is written.
        compositeEncoder.endStructure(descriptor)
    }
}
