/*
 * Converts CallLogDTO to and from any kotlinx.serialization format by implementing the library's
 * internal GeneratedSerializer interface; the file-level suppressions and opt-in let it reach
 * those internal classes. The descriptor fixes 21 element names in index order, and
 * childSerializers, deserialize and serialize all rely on that same order, because decoders report
 * fields by index. Nested objects go to their own serializers, and the call-traits list serializer
 * is read from CallLogDTO.childSerializers at index 13. Decoding gathers fields in locals that
 * start at null and builds the DTO after the structure ends; encoding skips null fields unless the
 * encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.dto.ContactDetailsDTO2
import network.dto.CallLogJcNumberDetailsSerializer

/**
 * Stateless singleton whose descriptor is built once, when the object is initialized, and then
 * shared by every encode and decode call.
 */
object CallLogDTOSerializer : GeneratedSerializer<CallLogDTO> {
    /**
     * Each element is added with isOptional = true, so a key missing from the input is not an
     * error and the matching property is left null. The position of each addElement call is that
     * element's index, which must stay aligned with childSerializers, the when branches in
     * deserialize and the if blocks in serialize; inserting an element in the middle shifts every
     * later index. The count argument, 21, must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.CallLogsResponseDTO.CallLogDTO", this, 21).apply {
        addElement("callAssignee", true)
        // Serialized under the key jcNumberDetails, decoded into the callLogJcNumberDetailsDTO
        // local, and then passed on as the DTO's jcNumberDetails property.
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
        // Index 13 is the only element whose serializer is looked up from
        // CallLogDTO.childSerializers rather than named directly.
        addElement("callTraits", true)
        addElement("recordingUrl", true)
        addElement("childRecordingUrl", true)
        // Index 16 is handled by CallDateTimeDTOSerializer.
        addElement("callDateTime", true)
        addElement("updateId", true)
        addElement("secure", true)
        addElement("transcription", true)
        addElement("voicemailDetails", true)
    }

    /**
     * Supplies one serializer per element in descriptor order, each wrapped with nullable so that
     * an explicit null in the input is accepted for every field. Entry 13 casts the list
     * serializer from CallLogDTO.childSerializers without checking its element type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CallAssigneeDTOSerializer2.nullable,
        CallLogJcNumberDetailsSerializer.nullable,
        ContactDetailsDTOSerializer.nullable,
        IvrDataDTOSerializer.nullable,
        FailedCallDetailsDTOSerializer.nullable,
        CallDetailsDTOSerializer.nullable,
        CallIdentifierDTOSerializer.nullable,
        IntSerializer.nullable,
        IntSerializer.nullable,
        IntSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        (CallLogDTO.childSerializers[13] as KSerializer<List<String>>).nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        CallDateTimeDTOSerializer.nullable,
        StringSerializer.nullable,
        IntSerializer.nullable,
        StringSerializer.nullable,
        VoicemailDetailsDTOSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): CallLogDTO {
        // Cached once, so the loop and endStructure use the same descriptor reference.
        val descriptor_ = descriptor
        // beginStructure opens the object and must be paired with the endStructure call after the
        // loop.
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Read here only for index 13, the call-traits list.
        val serializers = CallLogDTO.childSerializers

        // Every local starts at null, so any element absent from the input stays null in the
        // returned DTO; no field is required.
        var callAssigneeDTO: CallAssigneeDTO? = null
        var callLogJcNumberDetailsDTO: CallLogJcNumberDetailsDTO? = null
        var contactDetailsDTO: ContactDetailsDTO2? = null
        var ivrDataDTO: IvrDataDTO? = null
        var failedCallDetailsDTO: FailedCallDetailsDTO? = null
        var callDetailsDTO: CallDetailsDTO? = null
        var callIdentifierDTO: CallIdentifierDTO? = null
        var timeElapsed: Int? = null
        var ringTime: Int? = null
        var vmDrop: Int? = null
        var rating: String? = null
        var notes: String? = null
        var dispositionCode: String? = null
        var callTraits: List<String>? = null
        var recordingUrl: String? = null
        var childRecordingUrl: String? = null
        var callDateTimeDTO: CallDateTimeDTO? = null
        var updateId: String? = null
        var secure: Int? = null
        var transcription: String? = null
        var voicemailDetailsDTO: VoicemailDetailsDTO? = null

        var reading = true

        while (reading) {
            // Returns the index of the next element found in the input, or -1 when the structure
            // has no more elements. The loop therefore follows input order, not index order.
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor_)

            when (decodeElementIndex) {
                -1 -> reading = false
                // The current local is passed as the previous value, the argument the decoder API
                // takes for an element it has already seen. The returned value is then assigned,
                // so a later key for the same index replaces the local.
                0 -> callAssigneeDTO = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, CallAssigneeDTOSerializer2, callAssigneeDTO)
                1 -> callLogJcNumberDetailsDTO = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, CallLogJcNumberDetailsSerializer, callLogJcNumberDetailsDTO)
                2 -> contactDetailsDTO = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, ContactDetailsDTOSerializer, contactDetailsDTO)
                3 -> ivrDataDTO = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, IvrDataDTOSerializer, ivrDataDTO)
                4 -> failedCallDetailsDTO = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, FailedCallDetailsDTOSerializer, failedCallDetailsDTO)
                5 -> callDetailsDTO = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, CallDetailsDTOSerializer, callDetailsDTO)
                6 -> callIdentifierDTO = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, CallIdentifierDTOSerializer, callIdentifierDTO)
                // Plain Int elements use IntSerializer; an explicit null in the input decodes to a
                // null local.
                7 -> timeElapsed = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, IntSerializer, timeElapsed)
                8 -> ringTime = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, IntSerializer, ringTime)
                9 -> vmDrop = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, IntSerializer, vmDrop)
                10 -> rating = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer, rating)
                11 -> notes = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer, notes)
                12 -> dispositionCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer, dispositionCode)
                // Because of type erasure this cast is unchecked, so it never fails at this line.
                13 -> callTraits = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, serializers[13] as KSerializer<List<String>>, callTraits)
                14 -> recordingUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer, recordingUrl)
                15 -> childRecordingUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, StringSerializer, childRecordingUrl)
                16 -> callDateTimeDTO = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, CallDateTimeDTOSerializer, callDateTimeDTO)
                17 -> updateId = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, StringSerializer, updateId)
                18 -> secure = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, IntSerializer, secure)
                19 -> transcription = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, StringSerializer, transcription)
                20 -> voicemailDetailsDTO = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, VoicemailDetailsDTOSerializer, voicemailDetailsDTO)
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }

        // endStructure lets the format finish the object, for example by consuming its closing
        // token in JSON. It is reached only after decodeElementIndex returns -1.
        compositeDecoder.endStructure(descriptor_)

        // Named arguments map each local to its property. Several names differ from their locals:
        // callLogJcNumberDetailsDTO becomes jcNumberDetails, callDateTimeDTO becomes callDateTime,
        // and the other DTO-suffixed locals drop their suffix in the same way.
        return CallLogDTO(
            callAssignee = callAssigneeDTO,
            jcNumberDetails = callLogJcNumberDetailsDTO,
            contactDetails = contactDetailsDTO,
            ivrData = ivrDataDTO,
            failedCallDetails = failedCallDetailsDTO,
            callDetails = callDetailsDTO,
            callIdentifier = callIdentifierDTO,
            timeElapsed = timeElapsed,
            ringTime = ringTime,
            vmDrop = vmDrop,
            rating = rating,
            notes = notes,
            dispositionCode = dispositionCode,
            callTraits = callTraits,
            recordingUrl = recordingUrl,
            childRecordingUrl = childRecordingUrl,
            callDateTime = callDateTimeDTO,
            updateId = updateId,
            secure = secure,
            transcription = transcription,
            voicemailDetails = voicemailDetailsDTO,
        )
    }

    /**
     * CallLogDTO has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Writes the elements in index order, each guarded by the same test: encode the element when
     * the format asks for default values or when the property is non-null.
     */
    override fun serialize(encoder: Encoder, value: CallLogDTO) {
        val descriptor_ = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // shouldEncodeElementDefault is true when the encoder is set to write defaults; otherwise
        // a null property is skipped entirely rather than written as null. Example: with defaults
        // off and only notes = "x" set, the output holds just the notes element at index 11.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 0) || value.callAssignee != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 0, CallAssigneeDTOSerializer2, value.callAssignee)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 1) || value.jcNumberDetails != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 1, CallLogJcNumberDetailsSerializer, value.jcNumberDetails)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 2) || value.contactDetails != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 2, ContactDetailsDTOSerializer, value.contactDetails)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 3) || value.ivrData != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 3, IvrDataDTOSerializer, value.ivrData)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 4) || value.failedCallDetails != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 4, FailedCallDetailsDTOSerializer, value.failedCallDetails)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 5) || value.callDetails != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 5, CallDetailsDTOSerializer, value.callDetails)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 6) || value.callIdentifier != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 6, CallIdentifierDTOSerializer, value.callIdentifier)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 7) || value.timeElapsed != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 7, IntSerializer, value.timeElapsed)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 8) || value.ringTime != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 8, IntSerializer, value.ringTime)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 9) || value.vmDrop != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 9, IntSerializer, value.vmDrop)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 10) || value.rating != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 10, StringSerializer, value.rating)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 11) || value.notes != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 11, StringSerializer, value.notes)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 12) || value.dispositionCode != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 12, StringSerializer, value.dispositionCode)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 13) || value.callTraits != null) {
            // Uses the same companion entry as decoding, so both directions share one list
            // serializer.
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 13, CallLogDTO.childSerializers[13] as KSerializer<List<String>>, value.callTraits)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 14) || value.recordingUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 14, StringSerializer, value.recordingUrl)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 15) || value.childRecordingUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 15, StringSerializer, value.childRecordingUrl)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 16) || value.callDateTime != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 16, CallDateTimeDTOSerializer, value.callDateTime)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 17) || value.updateId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 17, StringSerializer, value.updateId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 18) || value.secure != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 18, IntSerializer, value.secure)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 19) || value.transcription != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 19, StringSerializer, value.transcription)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor_, 20) || value.voicemailDetails != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor_, 20, VoicemailDetailsDTOSerializer, value.voicemailDetails)
        }
        // Closes the structure opened by beginStructure; every element must be written before this
        // call.
        compositeEncoder.endStructure(descriptor_)
    }
}
