/*
 * Reads and writes a CallDetailsDTO for kotlinx.serialization as an object with nine optional,
 * nullable fields. The descriptor fixes each field's key and index. childSerializers lists the
 * element serializers in the same index order, and deserialize and serialize both walk those
 * indices against the descriptor. Decoding puts each key's value into a local, leaves absent keys
 * null, and builds the DTO once the decoder reports the end. Encoding writes only non-null fields,
 * unless the format asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CallDetailsDTOSerializer : GeneratedSerializer<CallDetailsDTO> {

    /**
     * The count 9 must equal the number of addElement calls below. Each call's position is the
     * index used by childSerializers, deserialize and serialize, so adding or reordering a key
     * means changing all four together.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.CallLogsResponseDTO.CallLogDTO.CallDetailsDTO", this, 9)
            .apply {
                // The true flag marks each key optional, so the descriptor tells formats that any
                // of them may be missing from the input.
                addElement("id", true)
                addElement("type", true)
                addElement("callSid", true)
                addElement("callStatus", true)
                addElement("callStatusCode", true)
                addElement("dialCallSid", true)
                addElement("dialCallStatus", true)
                addElement("dialCallStatusCode", true)
                addElement("displayCallStatus", true)
            }

    /**
     * This array lines up with the descriptor by index: slot 0 is id as a nullable Long, slots 1,
     * 4 and 7 are the Int fields, and the rest are Strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer.nullable,
        IntSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        IntSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        IntSerializer.nullable,
        StringSerializer.nullable
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): CallDetailsDTO {
        val structuralDecoder = decoder.beginStructure(descriptor)
        var id: Long? = null
        var type: Int? = null
        var callSid: String? = null
        var callStatus: String? = null
        var callStatusCode: Int? = null
        var dialCallSid: String? = null
        var dialCallStatus: String? = null
        var dialCallStatusCode: Int? = null
        var displayCallStatus: String? = null

        // index keeps the last value returned, so the else branch can report which unexpected
        // index the decoder produced.
        var index = 0
        loop@ while (true) {
            // decodeElementIndex gives the index of the next key present, or -1 once the object is
            // used up. Keys never seen leave their local at null, so missing input becomes a null
            // property rather than an error.
            when (structuralDecoder.decodeElementIndex(descriptor).also { index = it }) {
                // The current local is passed as the previous value. For these scalar serializers
                // a repeated key just replaces it, so the last occurrence wins.
                0 -> id = structuralDecoder.decodeNullableSerializableElement(descriptor, 0, LongSerializer, id)
                1 -> type = structuralDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer, type)
                2 -> callSid = structuralDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, callSid)
                3 -> callStatus = structuralDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, callStatus)
                4 -> callStatusCode = structuralDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer, callStatusCode)
                5 -> dialCallSid = structuralDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, dialCallSid)
                6 -> dialCallStatus = structuralDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, dialCallStatus)
                7 -> dialCallStatusCode = structuralDecoder.decodeNullableSerializableElement(descriptor, 7, IntSerializer, dialCallStatusCode)
                8 -> displayCallStatus = structuralDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, displayCallStatus)
                -1 -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        // This closes the object after the -1 signal, and it must run before returning so the
        // decoder's position is past this object.
        structuralDecoder.endStructure(descriptor)

        return CallDetailsDTO(
            id = id,
            type = type,
            callSid = callSid,
            callStatus = callStatus,
            callStatusCode = callStatusCode,
            dialCallSid = dialCallSid,
            dialCallStatus = dialCallStatus,
            dialCallStatusCode = dialCallStatusCode,
            displayCallStatus = displayCallStatus
        )
    }

    /**
     * Each field is written when the format asks for default values to be encoded or when the
     * field is non-null. Null is the constructor default here, so with a format that skips
     * defaults, an object with id = null and type = 3 comes out with only the type key.
     */
    override fun serialize(encoder: Encoder, value: CallDetailsDTO) {
        val structuralEncoder = encoder.beginStructure(descriptor)
        if (structuralEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            structuralEncoder.encodeNullableSerializableElement(descriptor, 0, LongSerializer, value.id)
        }
        if (structuralEncoder.shouldEncodeElementDefault(descriptor, 1) || value.type != null) {
            structuralEncoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.type)
        }
        if (structuralEncoder.shouldEncodeElementDefault(descriptor, 2) || value.callSid != null) {
            structuralEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.callSid)
        }
        if (structuralEncoder.shouldEncodeElementDefault(descriptor, 3) || value.callStatus != null) {
            structuralEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.callStatus)
        }
        if (structuralEncoder.shouldEncodeElementDefault(descriptor, 4) || value.callStatusCode != null) {
            structuralEncoder.encodeNullableSerializableElement(descriptor, 4, IntSerializer, value.callStatusCode)
        }
        if (structuralEncoder.shouldEncodeElementDefault(descriptor, 5) || value.dialCallSid != null) {
            structuralEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.dialCallSid)
        }
        if (structuralEncoder.shouldEncodeElementDefault(descriptor, 6) || value.dialCallStatus != null) {
            structuralEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.dialCallStatus)
        }
        if (structuralEncoder.shouldEncodeElementDefault(descriptor, 7) || value.dialCallStatusCode != null) {
            structuralEncoder.encodeNullableSerializableElement(descriptor, 7, IntSerializer, value.dialCallStatusCode)
        }
        if (structuralEncoder.shouldEncodeElementDefault(descriptor, 8) || value.displayCallStatus != null) {
            structuralEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.displayCallStatus)
        }
        structuralEncoder.endStructure(descriptor)
    }
}
