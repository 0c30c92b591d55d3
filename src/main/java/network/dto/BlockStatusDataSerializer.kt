/*
 * Converts the three nullable block flags of BlockStatusDataDTO to and from a serialized
 * structure. It builds the same kind of serializer the serialization plugin would generate, and
 * the file-level suppressions let it use the library's internal generated-serializer classes. The
 * descriptor fixes the element names and indexes 0–2. deserialize walks the indexes the decoder
 * reports and collects each flag, while serialize writes the flags back under the same indexes.
 * Both methods open and close the structure with this descriptor, and the index order must stay in
 * step across the descriptor, childSerializers, deserialize and serialize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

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
import network.dto.BlockStatusDataDTO as BlockStatusData

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object BlockStatusDataSerializer : GeneratedSerializer<BlockStatusData> {
    /**
     * The addElement calls run in order and so set indexes 0, 1 and 2; elementsCount must equal
     * the number of calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.obvezo.justcall.core.network.api.dto.BlockStatusResponseDTO.BlockStatusDataDTO",
        generatedSerializer = this,
        elementsCount = 3
    ).apply {
        // Optional means the key may be missing from the input, and deserialize then leaves that
        // flag null.
        addElement(name = "isBlacklisted", isOptional = true)
        addElement(name = "isDoNotDial", isOptional = true)
        addElement(name = "isDoNotMessage", isOptional = true)
    }

    /**
     * One nullable Boolean serializer per element, listed in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val booleanSerializer = Boolean.serializer()
        return arrayOf<KSerializer<*>>(booleanSerializer.nullable, booleanSerializer.nullable, booleanSerializer.nullable)
    }

    /**
     * Reads keys in whatever order the decoder reports them, and any index other than DECODE_DONE
     * or 0–2 throws UnknownFieldException. For input {"isDoNotDial": true}, only index 1 arrives,
     * giving (null, true, null).
     */
    override fun deserialize(decoder: Decoder): BlockStatusData {
        val composite = decoder.beginStructure(descriptor)
        var isBlacklisted: Boolean? = null
        var reading = true
        // bit mask of the elements found in the input
        var seen = 0
        var isDoNotDial: Boolean? = null
        var isDoNotMessage: Boolean? = null
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // The current value is passed in as the previous one, so a repeated key is
                    // decoded again over it.
                    isBlacklisted = composite.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), isBlacklisted)
                    seen = seen or 1
                }
                1 -> {
                    isDoNotDial = composite.decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), isDoNotDial)
                    seen = seen or 2
                }
                2 -> {
                    isDoNotMessage = composite.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), isDoNotMessage)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened above, after the loop has seen DECODE_DONE.
        composite.endStructure(descriptor)
        // The three flags in order; an absent key stays null, the DTO's default.
        return BlockStatusData(isBlacklisted, isDoNotDial, isDoNotMessage)
    }

    override fun serialize(encoder: Encoder, value: BlockStatusData) {
        val composite = encoder.beginStructure(descriptor)
        // The property is spelled isBlackListed, but its serial element name is isBlacklisted.
        val isBlacklisted = value.isBlackListed
        // A null flag is written only when the format asks for defaults. With that off, (true,
        // null, false) writes only isBlacklisted and isDoNotMessage.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || isBlacklisted != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), isBlacklisted)
        }
        val isDoNotDial = value.isDoNotDial
        if (composite.shouldEncodeElementDefault(descriptor, 1) || isDoNotDial != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), isDoNotDial)
        }
        val isDoNotMessage = value.isDoNotMessage
        if (composite.shouldEncodeElementDefault(descriptor, 2) || isDoNotMessage != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), isDoNotMessage)
        }
        composite.endStructure(descriptor)
    }

    /**
     * Empty, because the DTO has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
