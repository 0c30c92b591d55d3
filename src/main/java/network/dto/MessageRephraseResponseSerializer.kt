/*
 * Turns MessageRephraseResponseDTO into three optional string elements (status, data and
 * logsRephraseId) and back. deserialize gathers each element by the index the decoder reports and
 * builds the DTO by position. serialize reads the properties and writes each one under the
 * matching index. The data element carries the rephrasedMessage property. The suppressions let the
 * code use the library's internal generated-serializer classes.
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
import network.dto.MessageRephraseResponseDTO as MessageRephraseResponse

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MessageRephraseResponseSerializer : GeneratedSerializer<MessageRephraseResponse> {
    /**
     * The index order comes from the order of the addElement calls, and elementsCount of 3 must
     * match them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.obvezo.justcall.core.network.api.dto.MessageRephraseResponseDTO",
            generatedSerializer = this,
            elementsCount = 3,
        ).apply {
            // Each element is optional, so a response that lacks it decodes with null in that
            // slot.
            addElement(
                name = "status",
                isOptional = true,
            )
            addElement(
                name = "data",
                isOptional = true,
            )
            addElement(
                name = "logsRephraseId",
                isOptional = true,
            )
        }

    /**
     * Nullable String serializers, listed in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
        )
    }

    /**
     * Keys may arrive in any order, and an index outside 0–2 throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): MessageRephraseResponse {
        val composite = decoder.beginStructure(descriptor)
        var status: String? = null
        var reading = true
        // bit mask of the elements found in the input
        var seen = 0
        var data: String? = null
        var logsRephraseId: String? = null
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    status = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), status)
                    seen = seen or 1
                }
                1 -> {
                    data = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), data)
                    seen = seen or 2
                }
                2 -> {
                    logsRephraseId = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), logsRephraseId)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Arguments go in by position: {"status":"ok","data":"Hi"} yields ("ok", "Hi", null). The
        // constructor order must therefore stay status, rephrased text, logsRephraseId.
        return MessageRephraseResponse(status, data, logsRephraseId)
    }

    override fun serialize(encoder: Encoder, value: MessageRephraseResponse) {
        val composite = encoder.beginStructure(descriptor)
        val status = value.status
        if (composite.shouldEncodeElementDefault(descriptor, 0) || status != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), status)
        }
        // The rephrasedMessage property goes out under the element name data, mirroring how
        // deserialize reads it.
        val data = value.rephrasedMessage
        // A null is written only if the format encodes defaults; otherwise the key is left out.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || data != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), data)
        }
        val logsRephraseId = value.logsRephraseId
        if (composite.shouldEncodeElementDefault(descriptor, 2) || logsRephraseId != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), logsRephraseId)
        }
        // Closes the structure opened above with the same descriptor.
        composite.endStructure(descriptor)
    }

    /**
     * The DTO has no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
