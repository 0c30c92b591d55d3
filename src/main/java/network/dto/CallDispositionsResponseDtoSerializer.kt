// Uses kotlinx.serialization's internal serializers and descriptor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for CallDispositionsResponseDTO with a nullable Int count, a nullable list under data
 * and a nullable String error; the list's serializer comes from the DTO's serializers array at
 * index 1.
 */
object CallDispositionsResponseDtoSerializer :
    GeneratedSerializer<CallDispositionsResponseDTO> {
    /**
     * Indices: count 0, data 1, error 2. Index 1 has to line up with the serializers[1] lookups in
     * every method below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.obvezo.justcall.core.network.api.dto.CallDispositionsResponseDTO",
            this,
            3,
        ).apply {
            addElement("count", true)
            addElement("data", true)
            addElement("error", true)
        }
    /**
     * The list element is the only one whose serializer comes from
     * CallDispositionsResponseDTO.serializers; the cast gives it a List type so that nullable can
     * wrap it.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = CallDispositionsResponseDTO.serializers
        return arrayOf(
            IntSerializer.nullable,
            (serializers[1] as KSerializer<List<*>>).nullable,
            StringSerializer.nullable,
        )
    }
    /**
     * Indices arrive in input order until DECODE_DONE. Example: {"count":2,"error":null} yields 0
     * then 2, so bitMask0 is 0b101 (5), error is null and data stays null.
     */
    override fun deserialize(decoder: Decoder): CallDispositionsResponseDTO {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = CallDispositionsResponseDTO.serializers
        // Bit mask of the elements that were read
        var bitMask0 = 0
        // end starts true and stays true until DECODE_DONE, which ends the loop.
        var end = true
        var count = null as Int?
        var data = null as List<*>?
        var error = null as String?
        while (end) {
            when (
                val it =
                    compositeDecoder.decodeElementIndex(descriptor)
            ) {
                CompositeDecoder.DECODE_DONE -> end = false
                0 -> {
                    count =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = IntSerializer,
                            previousValue = count,
                        )
                    bitMask0 = bitMask0 or 0b1
                }
                1 -> {
                    // The whole list is decoded by serializers[1]; previousValue carries any list
                    // already read for this index, or null on first sight.
                    data =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = serializers[1] as KSerializer<List<*>>,
                            previousValue = data,
                        )
                    bitMask0 = bitMask0 or 0b10
                }
                2 -> {
                    error =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = StringSerializer,
                            previousValue = error,
                        )
                    // Bit 2 (0b100) marks error; all three keys give 0b111, which is 7.
                    bitMask0 = bitMask0 or 0b100
                }
                else -> throw UnknownFieldException(it)
            }
        }
        // Must run after the loop so the format can close the object before the DTO is built.
        compositeDecoder.endStructure(descriptor)
        // Named arguments make the order here free. Because of erasure, the cast only checks that
        // data is a List or null; the element types rest on serializers[1].
        return CallDispositionsResponseDTO(count = count, error = error, data = data as List<CallDispositionGroupDTO>?)
    }
    /**
     * A null element is skipped unless shouldEncodeElementDefault says the encoder writes
     * defaults; a non-null element is always written. Example with defaults off: count 3, data
     * null and error null writes only count.
     */
    override fun serialize(
        encoder: Encoder,
        value: CallDispositionsResponseDTO,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        var shouldWrite0 = compositeEncoder.shouldEncodeElementDefault(descriptor, 0)
        var count = value.component1()
        if (!(!shouldWrite0 && (count == null))) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = IntSerializer,
                value = count,
            )
        }
        var shouldWrite1 = compositeEncoder.shouldEncodeElementDefault(descriptor, 1)
        // component2 must be the data list, since the serializer used for index 1 expects a List.
        var data = value.component2()
        if (!(!shouldWrite1 && (data == null))) {
            // The serializer is looked up from CallDispositionsResponseDTO.serializers here too,
            // so it matches the one deserialize used.
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = CallDispositionsResponseDTO.serializers[1] as KSerializer<List<*>>,
                value = data,
            )
        }
        var shouldWrite2 = compositeEncoder.shouldEncodeElementDefault(descriptor, 2)
        var error = value.component3()
        if (!(!shouldWrite2 && (error == null))) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = StringSerializer,
                value = error,
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
    /**
     * The DTO has no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY
}
