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
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for CallAssigneeDTO: two nullable strings, then two nullable longs. It reads them
 * into locals by the index the decoder reports and writes them back by index, leaving nulls out
 * unless the encoder wants defaults.
 */
object CallAssigneeDTOSerializer2 :
    GeneratedSerializer<CallAssigneeDTO> {
    /**
     * Indices follow this order: firstName 0, lastName 1, userId 2, managerId 3. The keys are
     * camelCase as written, and childSerializers must list the same four in the same order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.obvezo.justcall.core.network.api.dto.CallLogsResponseDTO" +
                ".CallLogDTO.CallAssigneeDTO",
            this,
            4,
        ).apply {
            addElement("firstName", true)
            addElement("lastName", true)
            // Elements 2 and 3 are decoded with LongSerializer, and elements 0 and 1 with
            // StringSerializer; childSerializers and both method bodies repeat this pairing.
            addElement("userId", true)
            addElement("managerId", true)
        }
    /**
     * Order must match the descriptor: two nullable strings, then two nullable longs.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            LongSerializer.nullable,
            LongSerializer.nullable,
        )
    /**
     * Loops over decodeElementIndex until DECODE_DONE, so keys may come in any order. Example:
     * {"userId":7,"firstName":"Al"} gives index 2 then 0, bitMask0 ends at 0b101 (5), and lastName
     * and managerId stay null.
     */
    override fun deserialize(decoder: Decoder): CallAssigneeDTO {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read
        var bitMask0 = 0
        // Here end means keep going: it starts true and DECODE_DONE clears it.
        var end = true
        var firstName = null as String?
        var lastName = null as String?
        var userId = null as Long?
        var managerId = null as Long?
        while (end) {
            when (
                val it =
                    compositeDecoder.decodeElementIndex(descriptor)
            ) {
                CompositeDecoder.DECODE_DONE -> end = false
                0 -> {
                    // previousValue is what index 0 has held so far (null on the first read); it
                    // only comes into play when firstName repeats.
                    firstName =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = StringSerializer,
                            previousValue = firstName,
                        )
                    bitMask0 = bitMask0 or 0b1
                }
                1 -> {
                    lastName =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = StringSerializer,
                            previousValue = lastName,
                        )
                    bitMask0 = bitMask0 or 0b10
                }
                2 -> {
                    userId =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = LongSerializer,
                            previousValue = userId,
                        )
                    bitMask0 = bitMask0 or 0b100
                }
                3 -> {
                    managerId =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = LongSerializer,
                            previousValue = managerId,
                        )
                    // Bit 3 (0b1000, 8) marks managerId; with all four keys read, the mask is
                    // 0b1111, which is 15.
                    bitMask0 = bitMask0 or 0b1000
                }
                else -> throw UnknownFieldException(it)
            }
        }
        // Closes the structure begun above; it must come after the loop and before the DTO is
        // built and returned.
        compositeDecoder.endStructure(descriptor)
        // The ids come before the names in this call, even though the names are elements 0 and
        // 1. Keep values matched by name.
        return CallAssigneeDTO(userId = userId, managerId = managerId, firstName = firstName, lastName = lastName)
    }
    /**
     * Writes the four elements in index order. Each guard tests shouldWrite || value != null, so a
     * null is written only when the encoder asks for defaults. For example, with defaults off, an
     * assignee with only userId 7 writes just userId.
     */
    override fun serialize(
        encoder: Encoder,
        value: CallAssigneeDTO,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        var shouldWrite0 = compositeEncoder.shouldEncodeElementDefault(descriptor, 0)
        // Reads by position: component1 through component4 must be firstName, lastName, userId and
        // managerId, even though the constructor call in deserialize uses named arguments.
        var firstName = value.component1()
        if (!(!shouldWrite0 && (firstName == null))) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = StringSerializer,
                value = firstName,
            )
        }
        var shouldWrite1 = compositeEncoder.shouldEncodeElementDefault(descriptor, 1)
        var lastName = value.component2()
        if (!(!shouldWrite1 && (lastName == null))) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = StringSerializer,
                value = lastName,
            )
        }
        var shouldWrite2 = compositeEncoder.shouldEncodeElementDefault(descriptor, 2)
        var userId = value.component3()
        if (!(!shouldWrite2 && (userId == null))) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = LongSerializer,
                value = userId,
            )
        }
        var shouldWrite3 = compositeEncoder.shouldEncodeElementDefault(descriptor, 3)
        var managerId = value.component4()
        if (!(!shouldWrite3 && (managerId == null))) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = LongSerializer,
                value = managerId,
            )
        }
        // Ends the object; it pairs with beginStructure and must run after all four elements.
        compositeEncoder.endStructure(descriptor)
    }
    /**
     * CallAssigneeDTO is used without type arguments, so no type-parameter serializers exist.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY
}
