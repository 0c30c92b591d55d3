/*
 * Converts CallIdentifierDTO, a record of eleven nullable call flags, to and from any
 * kotlinx.serialization format by implementing GeneratedSerializer by hand. The descriptor lists
 * the eleven element names in a fixed order, and childSerializers gives one nullable Boolean
 * serializer per element in that same order. Both deserialize and serialize address elements only
 * by those indices, so all of them must stay aligned with each other and with the constructor's
 * parameter order. Every element is optional: a missing key decodes to null, and serialize leaves
 * out null flags unless the encoder asks for defaults. The file-level suppressions let it
 * reference library declarations that would otherwise be rejected as not visible.
 */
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * One stateless instance serves every call; the opt-in is needed because GeneratedSerializer and
 * its descriptor class belong to the library's internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
object CallIdentifierDTOSerializer : GeneratedSerializer<CallIdentifierDTO> {
    /**
     * Built once when the object initializes; the element count given to the constructor (11) must
     * equal the number of addElement calls below, and each element's position is the index that
     * the decoder and encoder use.
     */
    override val descriptor: SerialDescriptor = run {
        // The descriptor receives this serializer so that it can take its element descriptors from
        // childSerializers.
        val serialDesc = PluginGeneratedSerialDescriptor(
            "com.obvezo.justcall.core.network.api.dto.CallLogsResponseDTO.CallLogDTO.CallIdentifierDTO",
            this,
            11
        )
        // The second argument marks the element optional, so a missing key is not an error; all
        // eleven flags are added this way.
        serialDesc.addElement("isInbound", true)
        serialDesc.addElement("isOutbound", true)
        serialDesc.addElement("isMissed", true)
        serialDesc.addElement("isVoicemail", true)
        serialDesc.addElement("isAbandoned", true)
        serialDesc.addElement("isBlacklisted", true)
        serialDesc.addElement("isAfterOffice", true)
        serialDesc.addElement("isNotPickedByAgent", true)
        serialDesc.addElement("isAbandonedInIvr", true)
        serialDesc.addElement("isAbandonedInQueue", true)
        serialDesc.addElement("isVoiceBotCall", true)
        serialDesc
    }

    /**
     * One entry per element, in descriptor order; each is the nullable form because every flag may
     * be read or written as an explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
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
            Boolean.serializer().nullable
        )
    }

    /**
     * Keeps the interface default, which fits a type with no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    /**
     * Reads keys in whatever order the decoder reports them until it signals the end, storing each
     * value in its own local; a key that never appears leaves its local null.
     */
    override fun deserialize(decoder: Decoder): CallIdentifierDTO {
        val descriptor = this.descriptor
        // Each decoded element sets bit 1 shl index, so isVoicemail (index 3) sets 8 and
        // isVoiceBotCall (index 10) sets 1024.
        var seenFields = 0
        // Opens the structure that endStructure closes after the loop; every read below goes
        // through this composite decoder.
        val structEncoder = decoder.beginStructure(descriptor)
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
        var loop = true
        while (loop) {
            // The decoder returns the next element's index, or -1, the library's decode-done
            // value, once no elements remain, which clears loop and ends the while.
            val index = structEncoder.decodeElementIndex(descriptor)
            if (index == -1) {
                loop = false
                continue
            } else {
                // Indices 0 to 10 map one-to-one onto the descriptor's elements; any other value,
                // such as an unknown-name code a format may return, raises UnknownFieldException
                // carrying that index.
                when (index) {
                    0 -> {
                        // The current value is passed as the previous one; for a plain Boolean the
                        // new read replaces it, so if the decoder reports the same index again the
                        // later value wins.
                        isInbound = structEncoder.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), isInbound)
                        seenFields = seenFields or 1
                        continue
                    }
                    1 -> {
                        isOutbound = structEncoder.decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), isOutbound)
                        seenFields = seenFields or 2
                        continue
                    }
                    2 -> {
                        isMissed = structEncoder.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), isMissed)
                        seenFields = seenFields or 4
                        continue
                    }
                    3 -> {
                        isVoicemail = structEncoder.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), isVoicemail)
                        seenFields = seenFields or 8
                        continue
                    }
                    4 -> {
                        isAbandoned = structEncoder.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), isAbandoned)
                        seenFields = seenFields or 16
                        continue
                    }
                    5 -> {
                        isBlacklisted = structEncoder.decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), isBlacklisted)
                        seenFields = seenFields or 32
                        continue
                    }
                    6 -> {
                        isAfterOffice = structEncoder.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), isAfterOffice)
                        seenFields = seenFields or 64
                        continue
                    }
                    7 -> {
                        isNotPickedByAgent = structEncoder.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), isNotPickedByAgent)
                        seenFields = seenFields or 128
                        continue
                    }
                    8 -> {
                        isAbandonedInIvr = structEncoder.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), isAbandonedInIvr)
                        seenFields = seenFields or 256
                        continue
                    }
                    9 -> {
                        isAbandonedInQueue = structEncoder.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), isAbandonedInQueue)
                        seenFields = seenFields or 512
                        continue
                    }
                    10 -> {
                        isVoiceBotCall = structEncoder.decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), isVoiceBotCall)
                        // This last branch needs no continue because the when is the final
                        // statement of the loop body.
                        seenFields = seenFields or 1024
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Reached only after the decoder signalled the end, and closes the structure opened by
        // beginStructure.
        structEncoder.endStructure(descriptor)
        // The arguments are passed by position, so this order must match both the constructor and
        // the descriptor; an absent key stays null, the DTO's default.
        return CallIdentifierDTO(
            isInbound,
            isOutbound,
            isMissed,
            isVoicemail,
            isAbandoned,
            isBlacklisted,
            isAfterOffice,
            isNotPickedByAgent,
            isAbandonedInIvr,
            isAbandonedInQueue,
            isVoiceBotCall
        )
    }

    /**
     * Writes each flag at its descriptor index, in index order, and skips a null flag unless the
     * encoder asks for default values to be written.
     */
    override fun serialize(encoder: Encoder, value: CallIdentifierDTO) {
        val serialDesc = descriptor
        val structEncoder = encoder.beginStructure(serialDesc)
        // The condition is true when shouldEncodeElementDefault says defaults are wanted (for
        // Json, the encodeDefaults setting) or the flag is non-null; for example, isInbound = null
        // is left out under default Json settings, while true or false is always written.
        if ((if (structEncoder.shouldEncodeElementDefault(serialDesc, 0)) true else value.isInbound != null)) {
            structEncoder.encodeNullableSerializableElement(serialDesc, 0, Boolean.serializer(), value.isInbound)
        }
        if ((if (structEncoder.shouldEncodeElementDefault(serialDesc, 1)) true else value.isOutbound != null)) {
            structEncoder.encodeNullableSerializableElement(serialDesc, 1, Boolean.serializer(), value.isOutbound)
        }
        if ((if (structEncoder.shouldEncodeElementDefault(serialDesc, 2)) true else value.isMissed != null)) {
            structEncoder.encodeNullableSerializableElement(serialDesc, 2, Boolean.serializer(), value.isMissed)
        }
        if ((if (structEncoder.shouldEncodeElementDefault(serialDesc, 3)) true else value.isVoicemail != null)) {
            structEncoder.encodeNullableSerializableElement(serialDesc, 3, Boolean.serializer(), value.isVoicemail)
        }
        if ((if (structEncoder.shouldEncodeElementDefault(serialDesc, 4)) true else value.isAbandoned != null)) {
            structEncoder.encodeNullableSerializableElement(serialDesc, 4, Boolean.serializer(), value.isAbandoned)
        }
        if ((if (structEncoder.shouldEncodeElementDefault(serialDesc, 5)) true else value.isBlacklisted != null)) {
            structEncoder.encodeNullableSerializableElement(serialDesc, 5, Boolean.serializer(), value.isBlacklisted)
        }
        if ((if (structEncoder.shouldEncodeElementDefault(serialDesc, 6)) true else value.isAfterOffice != null)) {
            structEncoder.encodeNullableSerializableElement(serialDesc, 6, Boolean.serializer(), value.isAfterOffice)
        }
        if ((if (structEncoder.shouldEncodeElementDefault(serialDesc, 7)) true else value.isNotPickedByAgent != null)) {
            structEncoder.encodeNullableSerializableElement(serialDesc, 7, Boolean.serializer(), value.isNotPickedByAgent)
        }
        if ((if (structEncoder.shouldEncodeElementDefault(serialDesc, 8)) true else value.isAbandonedInIvr != null)) {
            structEncoder.encodeNullableSerializableElement(serialDesc, 8, Boolean.serializer(), value.isAbandonedInIvr)
        }
        if ((if (structEncoder.shouldEncodeElementDefault(serialDesc, 9)) true else value.isAbandonedInQueue != null)) {
            structEncoder.encodeNullableSerializableElement(serialDesc, 9, Boolean.serializer(), value.isAbandonedInQueue)
        }
        if ((if (structEncoder.shouldEncodeElementDefault(serialDesc, 10)) true else value.isVoiceBotCall != null)) {
            structEncoder.encodeNullableSerializableElement(serialDesc, 10, Boolean.serializer(), value.isVoiceBotCall)
        }
        // Closes the structure opened at the top; every path through this method reaches this
        // line.
        structEncoder.endStructure(serialDesc)
    }
}
