// Written like plugin-generated code, so it uses the library's internal serializers and descriptor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads and writes CallDetails through the library's generated-serializer contract, mapping nine
 * element indexes to the nine constructor arguments in the same order. The descriptor,
 * childSerializers, the decode branches and the constructor call must stay aligned by index, or
 * fields land in the wrong property.
 */
@OptIn(InternalSerializationApi::class)
object CallDetailsDTOSerializer2 : GeneratedSerializer<CallDetails> {
    /**
     * The serial name and the element count of nine are fixed here. Each addElement call assigns
     * the next index from 0, and the true flag marks the element optional, so input that omits it
     * still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.CallLogDetailsResponseDTO.CallLogDetailsDTO.CallDetailsDTO", CallDetailsDTOSerializer2, 9).apply {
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
     * The descriptor takes its element descriptors from this array by index, so entry 0 must
     * describe id as a nullable Long and entry 8 must describe displayCallStatus as a nullable
     * String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(LongSerializer.nullable, IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, IntSerializer.nullable, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): CallDetails {
        val descriptor = descriptor
        // beginStructure must come before every element read and is paired with endStructure after
        // the loop.
        val composite = decoder.beginStructure(descriptor)
        // Every field starts as null, so a key missing from input reaches the constructor as null;
        // for example, input holding only id = 7 gives callSid = null.
        var id = null as Long?
        var type = null as Int?
        var callSid = null as String?
        var callStatus = null as String?
        var callStatusCode = null as Int?
        var dialCallSid = null as String?
        var dialCallStatus = null as String?
        var dialCallStatusCode = null as Int?
        var displayCallStatus = null as String?
        var reading = true
        while (reading) {
            // decodeElementIndex returns the index of the next key present in input, in input
            // order, or -1 once the structure is exhausted.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                // The current value is passed as the previous value; for these scalar elements, a
                // key repeated in input leaves the later value.
                0 -> id = composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer, id)
                1 -> type = composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer, type)
                2 -> callSid = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, callSid)
                3 -> callStatus = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, callStatus)
                4 -> callStatusCode = composite.decodeNullableSerializableElement(descriptor, 4, IntSerializer, callStatusCode)
                5 -> dialCallSid = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, dialCallSid)
                6 -> dialCallStatus = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, dialCallStatus)
                7 -> dialCallStatusCode = composite.decodeNullableSerializableElement(descriptor, 7, IntSerializer, dialCallStatusCode)
                8 -> displayCallStatus = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, displayCallStatus)
                else -> throw UnknownFieldException(index)
            }
        }
        // Closing the structure after the loop lets the format finish reading it before the result
        // is built.
        composite.endStructure(descriptor)
        return CallDetails(id, type, callSid, callStatus, callStatusCode, dialCallSid, dialCallStatus, dialCallStatusCode, displayCallStatus)
    }

    /**
     * Writes the elements in index order and skips each null one unless the format asks for
     * defaults to be encoded.
     */
    override fun serialize(encoder: Encoder, value: CallDetails) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Example: a CallDetails with only id = 5 set writes just element 0 under default
        // settings; when default encoding is requested, all nine elements are written, nulls
        // included.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer, value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.type != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.type)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.callSid != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.callSid)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.callStatus != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.callStatus)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.callStatusCode != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, IntSerializer, value.callStatusCode)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.dialCallSid != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.dialCallSid)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.dialCallStatus != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.dialCallStatus)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.dialCallStatusCode != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, IntSerializer, value.dialCallStatusCode)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.displayCallStatus != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.displayCallStatus)
        }
        // endStructure closes what beginStructure opened, so no element may be written after it.
        composite.endStructure(descriptor)
    }

    /**
     * CallDetails takes no type parameters, so there are no argument serializers to expose.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
