/*
 * Converts CallLogDetailsDTO to and from a structured format as an object of 23 optional, nullable
 * elements, several of them nested DTOs handled by their own serializers. The descriptor gives
 * each name an index from 0 to 22, and childSerializers, the decode switch, the encode chain and
 * the positional constructor call all rely on that same order, so adding, removing or moving an
 * element means editing all of them together. Decoding gathers each element into a local and
 * builds the DTO once the input is exhausted; encoding writes only non-null elements unless the
 * format asks for defaults.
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
import kotlinx.serialization.builtins.ListSerializer
import network.dto.CallAssigneeDTO2
import network.dto.CallDetails
import network.dto.CallIdentifierDTO2 as CallIdentifierDto
import network.dto.CallDateTimeDTO2 as CallDateTimeDto
import network.dto.VoicemailDetailsDTO as VoicemailDetailsDto

/**
 * Opts in to the internal serialization API that GeneratedSerializer and
 * PluginGeneratedSerialDescriptor belong to.
 */
@OptIn(InternalSerializationApi::class)
object CallLogDetailsDTOSerializer : GeneratedSerializer<CallLogDetailsDTO> {
    /**
     * Passing `this` lets the descriptor take its element descriptors from childSerializers; every
     * element is flagged optional, so any subset of the 23 keys, including none, is accepted.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.CallLogDetailsResponseDTO.CallLogDetailsDTO", this, 23).apply {
            addElement("callAssignee", true)
            addElement("jcNumberDetails", true)
            addElement("contactDetails", true)
            addElement("ivrData", true)
            addElement("failedCallDetails", true)
            addElement("callDetails", true)
            addElement("callIdentifier", true)
            addElement("timeElapsed", true)
            addElement("ringTime", true)
            addElement("vmDrop", true)
            addElement("rating", true)
            addElement("notes", true)
            addElement("dispositionCode", true)
            addElement("callTraits", true)
            addElement("recordingUrl", true)
            addElement("childRecordingUrl", true)
            addElement("callDateTime", true)
            addElement("updateId", true)
            addElement("secure", true)
            addElement("transcription", true)
            addElement("wrapupTime", true)
            addElement("handleTime", true)
            addElement("voicemailDetails", true)
        }

    /**
     * The array order must follow the descriptor order; callTraits at index 13 is a list of
     * nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Nested DTOs use their dedicated serializers, counters use Int and text values String,
        // each wrapped in nullable so an explicit null in the input is accepted; e.g. entries 7, 8
        // and 9 are the Int elements timeElapsed, ringTime and vmDrop.
        return arrayOf(
            CallAssigneeDTOSerializer.nullable,
            JcNumberDetailsSerializer2.nullable,
            ContactDetailsSerializer.nullable,
            IvrDataSerializer.nullable,
            FailedCallDetailsDTOSerializer2.nullable,
            CallDetailsDTOSerializer2.nullable,
            CallIdentifierSerializer.nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            ListSerializer(String.serializer().nullable).nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            CallDateTimeDTOSerializer2.nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            VoicemailDetailsSerializer2.nullable
        )
    }

    /**
     * Each element lands in its own local that starts as null, so an element missing from the
     * input reaches the constructor as null instead of failing the decode.
     */
    override fun deserialize(decoder: Decoder): CallLogDetailsDTO {
        val descriptor = descriptor
        val inputAC = decoder.beginStructure(descriptor)

        // Each decoded index i sets bit 1 shl i, e.g. index 13 sets 8192 and index 22 sets
        // 4194304; all 23 bits fit inside a 32-bit Int.
        var bitMask = 0
        var callAssignee: CallAssigneeDTO2? = null
        var jcNumberDetails: JcNumberDetailsDto? = null
        var contactDetails: ContactDetailsDto? = null
        var ivrData: IvrData? = null
        var failedCallDetails: FailedCallDetailsDto? = null
        var callDetails: CallDetails? = null
        var callIdentifier: CallIdentifierDto? = null
        var timeElapsed: Int? = null
        var ringTime: Int? = null
        var vmDrop: Int? = null
        var rating: String? = null
        var notes: String? = null
        var dispositionCode: String? = null
        var callTraits: List<String?>? = null
        var recordingUrl: String? = null
        var childRecordingUrl: String? = null
        var callDateTime: CallDateTimeDto? = null
        var updateId: String? = null
        var secure: Int? = null
        var transcription: String? = null
        var wrapupTime: Int? = null
        var handleTime: Int? = null
        var voicemailDetails: VoicemailDetailsDto? = null

        var loop = true
        while (loop) {
            // Indices arrive in input order, not descriptor order; -1 (DECODE_DONE) ends the loop
            // and any index outside 0 to 22 throws UnknownFieldException.
            val index = inputAC.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                // The current local is passed as the previous value, and the same
                // CallAssigneeDTOSerializer object is used here and in serialize at index 0, so
                // both directions treat the nested object alike.
                0 -> { bitMask = bitMask or (1 shl 0); callAssignee = inputAC.decodeNullableSerializableElement(descriptor, 0, CallAssigneeDTOSerializer, callAssignee) }
                1 -> { bitMask = bitMask or (1 shl 1); jcNumberDetails = inputAC.decodeNullableSerializableElement(descriptor, 1, JcNumberDetailsSerializer2, jcNumberDetails) }
                2 -> { bitMask = bitMask or (1 shl 2); contactDetails = inputAC.decodeNullableSerializableElement(descriptor, 2, ContactDetailsSerializer, contactDetails) }
                3 -> { bitMask = bitMask or (1 shl 3); ivrData = inputAC.decodeNullableSerializableElement(descriptor, 3, IvrDataSerializer, ivrData) }
                4 -> { bitMask = bitMask or (1 shl 4); failedCallDetails = inputAC.decodeNullableSerializableElement(descriptor, 4, FailedCallDetailsDTOSerializer2, failedCallDetails) }
                5 -> { bitMask = bitMask or (1 shl 5); callDetails = inputAC.decodeNullableSerializableElement(descriptor, 5, CallDetailsDTOSerializer2, callDetails) }
                6 -> { bitMask = bitMask or (1 shl 6); callIdentifier = inputAC.decodeNullableSerializableElement(descriptor, 6, CallIdentifierSerializer, callIdentifier) }
                // Read with Int.serializer(), so a value the format cannot read as an Int throws
                // and the whole object fails to decode rather than leaving timeElapsed null.
                7 -> { bitMask = bitMask or (1 shl 7); timeElapsed = inputAC.decodeNullableSerializableElement(descriptor, 7, Int.serializer(), timeElapsed) }
                8 -> { bitMask = bitMask or (1 shl 8); ringTime = inputAC.decodeNullableSerializableElement(descriptor, 8, Int.serializer(), ringTime) }
                9 -> { bitMask = bitMask or (1 shl 9); vmDrop = inputAC.decodeNullableSerializableElement(descriptor, 9, Int.serializer(), vmDrop) }
                10 -> { bitMask = bitMask or (1 shl 10); rating = inputAC.decodeNullableSerializableElement(descriptor, 10, String.serializer(), rating) }
                11 -> { bitMask = bitMask or (1 shl 11); notes = inputAC.decodeNullableSerializableElement(descriptor, 11, String.serializer(), notes) }
                12 -> { bitMask = bitMask or (1 shl 12); dispositionCode = inputAC.decodeNullableSerializableElement(descriptor, 12, String.serializer(), dispositionCode) }
                // It must stay the same serializer that the encode side uses at index 13.
                13 -> { bitMask = bitMask or (1 shl 13); callTraits = inputAC.decodeNullableSerializableElement(descriptor, 13, ListSerializer(String.serializer().nullable), callTraits) }
                14 -> { bitMask = bitMask or (1 shl 14); recordingUrl = inputAC.decodeNullableSerializableElement(descriptor, 14, String.serializer(), recordingUrl) }
                15 -> { bitMask = bitMask or (1 shl 15); childRecordingUrl = inputAC.decodeNullableSerializableElement(descriptor, 15, String.serializer(), childRecordingUrl) }
                // The local's type CallDateTimeDto is the import alias of CallDateTimeDTO2, the
                // type CallDateTimeDTOSerializer2 produces at index 16.
                16 -> { bitMask = bitMask or (1 shl 16); callDateTime = inputAC.decodeNullableSerializableElement(descriptor, 16, CallDateTimeDTOSerializer2, callDateTime) }
                17 -> { bitMask = bitMask or (1 shl 17); updateId = inputAC.decodeNullableSerializableElement(descriptor, 17, String.serializer(), updateId) }
                18 -> { bitMask = bitMask or (1 shl 18); secure = inputAC.decodeNullableSerializableElement(descriptor, 18, Int.serializer(), secure) }
                19 -> { bitMask = bitMask or (1 shl 19); transcription = inputAC.decodeNullableSerializableElement(descriptor, 19, String.serializer(), transcription) }
                20 -> { bitMask = bitMask or (1 shl 20); wrapupTime = inputAC.decodeNullableSerializableElement(descriptor, 20, Int.serializer(), wrapupTime) }
                21 -> { bitMask = bitMask or (1 shl 21); handleTime = inputAC.decodeNullableSerializableElement(descriptor, 21, Int.serializer(), handleTime) }
                // Index 22 is the last element; raising the descriptor's size past 23 needs a new
                // branch here, or the new index reaches the else branch and throws.
                22 -> { bitMask = bitMask or (1 shl 22); voicemailDetails = inputAC.decodeNullableSerializableElement(descriptor, 22, VoicemailDetailsSerializer2, voicemailDetails) }
                else -> throw UnknownFieldException(index)
            }
        }

        // Called only after DECODE_DONE so the decoder can close the object before the DTO is
        // built from the collected locals.
        inputAC.endStructure(descriptor)

        // The arguments follow the constructor exactly: the
        // fields in descriptor order.
        return CallLogDetailsDTO(
            callAssignee, jcNumberDetails, contactDetails, ivrData, failedCallDetails, callDetails,
            callIdentifier, timeElapsed, ringTime, vmDrop, rating, notes, dispositionCode, callTraits, recordingUrl,
            childRecordingUrl, callDateTime, updateId, secure, transcription, wrapupTime, handleTime, voicemailDetails
        )
    }

    /**
     * Mirrors deserialize index for index, writing element i only if its value is non-null or
     * shouldEncodeElementDefault says defaults are encoded; e.g. with defaults off and only rating
     * and notes set, just elements 10 and 11 are written.
     */
    override fun serialize(encoder: Encoder, value: CallLogDetailsDTO) {
        val descriptor = descriptor
        val outputAC = encoder.beginStructure(descriptor)

        // With defaults on, a null callAssignee is still written, as an explicit null, through the
        // nullable encode call.
        if ((outputAC.shouldEncodeElementDefault(descriptor, 0) || value.callAssignee != null)) {
            outputAC.encodeNullableSerializableElement(descriptor, 0, CallAssigneeDTOSerializer, value.callAssignee)
        }
        if ((outputAC.shouldEncodeElementDefault(descriptor, 1) || value.jcNumberDetails != null)) {
            outputAC.encodeNullableSerializableElement(descriptor, 1, JcNumberDetailsSerializer2, value.jcNumberDetails)
        }
        if ((outputAC.shouldEncodeElementDefault(descriptor, 2) || value.contactDetails != null)) {
            outputAC.encodeNullableSerializableElement(descriptor, 2, ContactDetailsSerializer, value.contactDetails)
        }
        if ((outputAC.shouldEncodeElementDefault(descriptor, 3) || value.ivrData != null)) {
            outputAC.encodeNullableSerializableElement(descriptor, 3, IvrDataSerializer, value.ivrData)
        }
        if ((outputAC.shouldEncodeElementDefault(descriptor, 4) || value.failedCallDetails != null)) {
            outputAC.encodeNullableSerializableElement(descriptor, 4, FailedCallDetailsDTOSerializer2, value.failedCallDetails)
        }
        if ((outputAC.shouldEncodeElementDefault(descriptor, 5) || value.callDetails != null)) {
            outputAC.encodeNullableSerializableElement(descriptor, 5, CallDetailsDTOSerializer2, value.callDetails)
        }
        if ((outputAC.shouldEncodeElementDefault(descriptor, 6) || value.callIdentifier != null)) {
            outputAC.encodeNullableSerializableElement(descriptor, 6, CallIdentifierSerializer, value.callIdentifier)
        }
        // The counters at 7, 8 and 9 are written with Int.serializer(), matching the serializers
        // the decode branches use at the same indices.
        if ((outputAC.shouldEncodeElementDefault(descriptor, 7) || value.timeElapsed != null)) {
            outputAC.encodeNullableSerializableElement(descriptor, 7, Int.serializer(), value.timeElapsed)
        }
        if ((outputAC.shouldEncodeElementDefault(descriptor, 8) || value.ringTime != null)) {
            outputAC.encodeNullableSerializableElement(descriptor, 8, Int.serializer(), value.ringTime)
        }
        if ((outputAC.shouldEncodeElementDefault(descriptor, 9) || value.vmDrop != null)) {
            outputAC.encodeNullableSerializableElement(descriptor, 9, Int.serializer(), value.vmDrop)
        }
        if ((outputAC.shouldEncodeElementDefault(descriptor, 10) || value.rating != null)) {
            outputAC.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.rating)
        }
        if ((outputAC.shouldEncodeElementDefault(descriptor, 11) || value.notes != null)) {
            outputAC.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.notes)
        }
        if ((outputAC.shouldEncodeElementDefault(descriptor, 12) || value.dispositionCode != null)) {
            outputAC.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.dispositionCode)
        }
        // A non-null callTraits list may itself hold null entries, which the nullable element
        // serializer writes as nulls.
        if ((outputAC.shouldEncodeElementDefault(descriptor, 13) || value.callTraits != null)) {
            // Must use the same serializer as deserialize, or callTraits will not round-trip.
            outputAC.encodeNullableSerializableElement(descriptor, 13, ListSerializer(String.serializer().nullable), value.callTraits)
        }
        if ((outputAC.shouldEncodeElementDefault(descriptor, 14) || value.recordingUrl != null)) {
            outputAC.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.recordingUrl)
        }
        if ((outputAC.shouldEncodeElementDefault(descriptor, 15) || value.childRecordingUrl != null)) {
            outputAC.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.childRecordingUrl)
        }
        // Same index 16 and serializer as the decode branch, so a written callDateTime reads back
        // into the same local.
        if ((outputAC.shouldEncodeElementDefault(descriptor, 16) || value.callDateTime != null)) {
            outputAC.encodeNullableSerializableElement(descriptor, 16, CallDateTimeDTOSerializer2, value.callDateTime)
        }
        if ((outputAC.shouldEncodeElementDefault(descriptor, 17) || value.updateId != null)) {
            outputAC.encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.updateId)
        }
        if ((outputAC.shouldEncodeElementDefault(descriptor, 18) || value.secure != null)) {
            outputAC.encodeNullableSerializableElement(descriptor, 18, Int.serializer(), value.secure)
        }
        if ((outputAC.shouldEncodeElementDefault(descriptor, 19) || value.transcription != null)) {
            outputAC.encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.transcription)
        }
        if ((outputAC.shouldEncodeElementDefault(descriptor, 20) || value.wrapUpTime != null)) {
            outputAC.encodeNullableSerializableElement(descriptor, 20, Int.serializer(), value.wrapUpTime)
        }
        if ((outputAC.shouldEncodeElementDefault(descriptor, 21) || value.handleTime != null)) {
            outputAC.encodeNullableSerializableElement(descriptor, 21, Int.serializer(), value.handleTime)
        }
        // Index 22 is written last, keeping the encode chain in descriptor order.
        if ((outputAC.shouldEncodeElementDefault(descriptor, 22) || value.voicemailDetails != null)) {
            outputAC.encodeNullableSerializableElement(descriptor, 22, VoicemailDetailsSerializer2, value.voicemailDetails)
        }

        // Closes the object after all 23 checks have run.
        outputAC.endStructure(descriptor)
    }
}
