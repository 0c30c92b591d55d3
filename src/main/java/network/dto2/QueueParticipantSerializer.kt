// The plugin's descriptor, primitive serializers and exceptions are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializes QueueParticipantDTO as a structure of three optional nullable strings: clientnumber,
 * waittime and callsid, at indices 0, 1 and 2.
 */
@OptIn(InternalSerializationApi::class)
object QueueParticipantSerializer : GeneratedSerializer<QueueParticipantDTO> {
    /**
     * The addElement order fixes each key's index, and childSerializers, the when branches and the
     * serialize calls must all use the same numbering.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.obvezo.justcall.core.network.dto.QueueParticipantDTO",
            generatedSerializer = QueueParticipantSerializer,
            elementsCount = 3,
        ).also {
            it.addElement(name = "clientnumber", isOptional = true)
            it.addElement(name = "waittime", isOptional = true)
            it.addElement(name = "callsid", isOptional = true)
        }

    /**
     * The descriptor looks up each element's descriptor here by index, so this array must keep the
     * addElement order and length.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )

    /**
     * Loops over keys as the decoder reports them and returns the DTO after DECODE_DONE. A key
     * that never appears leaves its field null, and a repeated key keeps its last value. Example:
     * {"waittime":"30"} gives waitTime = "30" with clientNum and callSid null.
     */
    override fun deserialize(decoder: Decoder): QueueParticipantDTO {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor = descriptor)
        var clientNum: String? = null
        var waitTime: String? = null
        var callSid: String? = null
        var shouldRead = true
        while (shouldRead) {
            // An index other than DECODE_DONE or 0 to 2 throws UnknownFieldException, which ends
            // decoding without calling endStructure.
            when (val index = compositeDecoder.decodeElementIndex(descriptor = descriptor)) {
                DECODE_DONE -> shouldRead = false
                // clientnumber is stored in clientNum; the serial names are lowercase,
                // run-together forms of the property names.
                0 -> {
                    clientNum = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = StringSerializer,
                        previousValue = clientNum,
                    )
                }
                1 -> {
                    waitTime = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = StringSerializer,
                        previousValue = waitTime,
                    )
                }
                2 -> {
                    callSid = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = StringSerializer,
                        previousValue = callSid,
                    )
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Called only after the loop ends, so the decoder has consumed the whole object first.
        compositeDecoder.endStructure(descriptor = descriptor)
        return QueueParticipantDTO(clientNum = clientNum, waitTime = waitTime, callSid = callSid)
    }

    /**
     * QueueParticipantDTO has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Writes the three fields in index order, each only when it is non-null or when
     * shouldEncodeElementDefault asks for defaults. Under Json's default settings, an all-null
     * value encodes as {}.
     */
    override fun serialize(encoder: Encoder, value: QueueParticipantDTO) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 0,
            ) || value.clientNum != null
        ) {
            // A null clientNum reaches this call only on the defaults path, where an explicit null
            // is written.
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = StringSerializer,
                value = value.clientNum,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 1,
            ) || value.waitTime != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = StringSerializer,
                value = value.waitTime,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 2,
            ) || value.callSid != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = StringSerializer,
                value = value.callSid,
            )
        }
        // Pairs with beginStructure; for Json it emits the closing brace.
        compositeEncoder.endStructure(descriptor = descriptor)
    }
}
