/*
 * Maps JcNumberDetails to and from a structure of four optional string elements: friendlyName,
 * customName, jcNumber and countryCode, at indexes 0–3. deserialize collects the elements by the
 * index the decoder reports and builds the object by position. serialize reads the properties back
 * and writes each one under its index. Element 0 is named friendlyName on the wire but is read
 * from the formattedNumber property. The suppressions allow use of the library's internal
 * serializer classes, and the index order must agree across the descriptor, childSerializers and
 * both methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object JcNumberDetailsSerializer3 : GeneratedSerializer<JcNumberDetails> {
    /**
     * The addElement calls set the indexes in order, and elementsCount of 4 must equal the number
     * of calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.obvezo.justcall.core.network.api.dto.VoicemailLogDetailsResponseDTO.VoicemailLogDetailsDTO.JcNumberDetailsDTO",
        generatedSerializer = this,
        elementsCount = 4
    ).apply {
        // All four elements are optional, so an absent key leaves its value null.
        addElement(name = "friendlyName", isOptional = true)
        addElement(name = "customName", isOptional = true)
        addElement(name = "jcNumber", isOptional = true)
        addElement(name = "countryCode", isOptional = true)
    }

    /**
     * Four nullable String serializers, one per element in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }

    /**
     * Loops until DECODE_DONE and stores each element by its index; an index outside 0–3 throws
     * UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): JcNumberDetails {
        val composite = decoder.beginStructure(descriptor)
        // bit mask of the elements found in the input
        var seen = 0
        var friendlyName: String? = null
        var customName: String? = null
        var jcNumber: String? = null
        var countryCode: String? = null
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // The current value is passed in as the previous one, so a repeated key is
                    // decoded again over it.
                    friendlyName = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), friendlyName)
                    seen = seen or 1
                }
                1 -> {
                    customName = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), customName)
                    seen = seen or 2
                }
                2 -> {
                    jcNumber = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), jcNumber)
                    seen = seen or 4
                }
                3 -> {
                    countryCode = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), countryCode)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Arguments go in by position, so the constructor's parameter order must match indexes
        // 0–3. Input {"jcNumber": "x"} yields (null, null, "x", null).
        return JcNumberDetails(friendlyName, customName, jcNumber, countryCode)
    }

    override fun serialize(encoder: Encoder, value: JcNumberDetails) {
        val composite = encoder.beginStructure(descriptor)
        // formattedNumber is written under the friendlyName element, which is the same element
        // deserialize reads into the first constructor argument.
        val friendlyName = value.formattedNumber
        // A null value is skipped unless the format requests that defaults be encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || friendlyName != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), friendlyName)
        }
        val customName = value.customName
        if (composite.shouldEncodeElementDefault(descriptor, 1) || customName != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), customName)
        }
        val jcNumber = value.jcNumber
        if (composite.shouldEncodeElementDefault(descriptor, 2) || jcNumber != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), jcNumber)
        }
        val countryCode = value.countryCode
        if (composite.shouldEncodeElementDefault(descriptor, 3) || countryCode != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), countryCode)
        }
        // Closes the structure with the same descriptor it was opened with.
        composite.endStructure(descriptor)
    }

    /**
     * JcNumberDetails takes no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
