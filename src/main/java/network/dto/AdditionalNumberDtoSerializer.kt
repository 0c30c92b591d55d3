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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.dto.AdditionalNumberDTO as ChildDto

/**
 * Serializer for ChildDto built by hand on the plugin's GeneratedSerializer contract: descriptor
 * fixes three optional elements, deserialize fills locals by the index the decoder reports, and
 * serialize writes them back by index.
 */
object AdditionalNumberDtoSerializer :
    GeneratedSerializer<ChildDto> {
    /**
     * Element order sets the indices used below: s_id is 0, key is 1, val is 2. The descriptor
     * takes its element descriptors from childSerializers through this, so both lists must keep
     * the same order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.obvezo.justcall.core.network.api.dto.ContactDetailsResponseDTO" +
                ".ContactDetailsDTO.AdditionalNumberDTO",
            this,
            3,
        ).apply {
            // true marks the element optional; nothing here checks for missing keys, so an empty
            // object decodes to three nulls.
            addElement("s_id", true)
            addElement("key", true)
            addElement("val", true)
        }
    /**
     * One nullable string serializer per element, in descriptor order, so a JSON null is accepted
     * for each key.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    /**
     * Example: {"key":"home","val":"12"} yields indices 1 then 2 and then DECODE_DONE, leaving sId
     * null and bitMask0 at 0b110, which is 6.
     */
    override fun deserialize(decoder: Decoder): ChildDto {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read
        var bitMask0 = 0
        // end starts true and means keep looping; only DECODE_DONE sets it false.
        var end = true
        var sId = null as String?
        var key = null as String?
        var numberValue = null as String?
        while (end) {
            when (
                val it =
                    compositeDecoder.decodeElementIndex(descriptor)
            ) {
                CompositeDecoder.DECODE_DONE -> end = false
                0 -> {
                    // previousValue passes what was already read for this index (null the first
                    // time), which matters only when a key repeats.
                    sId =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = StringSerializer,
                            previousValue = sId,
                        )
                    bitMask0 = bitMask0 or 0b1
                }
                1 -> {
                    key =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = StringSerializer,
                            previousValue = key,
                        )
                    bitMask0 = bitMask0 or 0b10
                }
                2 -> {
                    numberValue =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = StringSerializer,
                            previousValue = numberValue,
                        )
                    bitMask0 = bitMask0 or 0b100
                }
                else -> throw UnknownFieldException(it)
            }
        }
        // Must follow the loop, so the format can finish the object opened by beginStructure.
        compositeDecoder.endStructure(descriptor)
        // s_id, key and val are the DTO's id, label and number; absent keys stay null.
        return ChildDto(sId, key, numberValue)
    }
    /**
     * Each test !(!shouldWrite && x == null) equals shouldWrite || x != null: non-null values are
     * always written, and nulls only when the encoder asks for defaults. With defaults off, (null,
     * "home", "12") writes just key and val.
     */
    override fun serialize(
        encoder: Encoder,
        value: ChildDto,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        var shouldWrite0 = compositeEncoder.shouldEncodeElementDefault(descriptor, 0)
        // component1 is the first primary-constructor property, so the DTO's property order must
        // match the element order or values go under the wrong keys.
        var sId = value.component1()
        if (!(!shouldWrite0 && (sId == null))) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = StringSerializer,
                value = sId,
            )
        }
        var shouldWrite1 = compositeEncoder.shouldEncodeElementDefault(descriptor, 1)
        var key = value.component2()
        if (!(!shouldWrite1 && (key == null))) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = StringSerializer,
                value = key,
            )
        }
        var shouldWrite2 = compositeEncoder.shouldEncodeElementDefault(descriptor, 2)
        var numberValue = value.component3()
        if (!(!shouldWrite2 && (numberValue == null))) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = StringSerializer,
                value = numberValue,
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
    /**
     * ChildDto takes no type arguments, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY
}
