/*
 * Maps JcNumberDetailsDto to and from a structure of four optional string elements. deserialize
 * fills locals by element index and passes them positionally to the constructor once the structure
 * closes. serialize reads the DTO's properties and writes each non-null one under its index. The
 * descriptor's element list and the childSerializers array are read together by index, so a new
 * element needs an entry in both and a branch in each method.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.dto.JcNumberDetailsDto

/**
 * Serializer for JcNumberDetailsDto with four optional nullable string elements; indices 0 to 3
 * are friendlyName, customName, jcNumber and countryCode, and the descriptor, childSerializers,
 * decode branches and encode blocks must keep that order.
 */
@OptIn(InternalSerializationApi::class)
object JcNumberDetailsSerializer2 : GeneratedSerializer<JcNumberDetailsDto> {
    /**
     * Every element is added as optional, so input without countryCode, for example, decodes with
     * the last constructor argument null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.CallLogDetailsResponseDTO.CallLogDetailsDTO.JcNumberDetailsDTO",
        this,
        4
    ).apply {
        addElement("friendlyName", true)
        addElement("customName", true)
        addElement("jcNumber", true)
        addElement("countryCode", true)
    }

    /**
     * One nullable string serializer instance fills all four slots, since every element is a
     * nullable string.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullableString = StringSerializer.nullable
        return arrayOf(nullableString, nullableString, nullableString, nullableString)
    }

    override fun deserialize(decoder: Decoder): JcNumberDetailsDto {
        val descriptor2 = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor2)
        var flag = true
        // bit set of the fields that were read
        var index = 0
        // The local for index 3 is named country and declared first, yet it is still passed last
        // to the constructor.
        var country: String? = null
        var friendlyName: String? = null
        var customName: String? = null
        var jcNumber: String? = null
        // Ends on -1; any index outside 0 to 3 throws UnknownFieldException.
        while (flag) {
            val elementIndex = compositeDecoder.decodeElementIndex(descriptor2)
            when (elementIndex) {
                -1 -> flag = false
                0 -> {
                    friendlyName = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer, friendlyName)
                    index = index or 1
                }
                1 -> {
                    customName = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer, customName)
                    index = index or 2
                }
                2 -> {
                    jcNumber = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer, jcNumber)
                    index = index or 4
                }
                3 -> {
                    country = compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, StringSerializer, country)
                    index = index or 8
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor2)
        // Positional call: all four parameters are String?, so a swap among the constructor's
        // first four parameters would compile and silently mix the fields up.
        return JcNumberDetailsDto(friendlyName, customName, jcNumber, country)
    }

    override fun serialize(encoder: Encoder, value: JcNumberDetailsDto) {
        val descriptor2 = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor2)
        // Null fields are left out unless the format encodes defaults; with Json defaults, a value
        // whose only non-null field is jcNumber = "12" writes {"jcNumber":"12"}.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || value.formattedNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, StringSerializer, value.formattedNumber)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || value.customName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, StringSerializer, value.customName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || value.jcNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, StringSerializer, value.jcNumber)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 3) || value.countryCode != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, StringSerializer, value.countryCode)
        }
        // Ends the structure that beginStructure opened; it must stay after the last element
        // write.
        compositeEncoder.endStructure(descriptor2)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
