/*
 * Serializes MessageToneAnalysisResponseDTO to and from three optional string elements named
 * status, nudge and logsTonesId. The descriptor, childSerializers and the index branches in
 * deserialize and serialize share one index order (0 status, 1 nudge, 2 logsTonesId), so they must
 * change together. Decoding collects values into local nulls and builds the DTO at the end, and
 * encoding skips null fields unless the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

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

@OptIn(InternalSerializationApi::class)
object MessageToneAnalysisResponseDtoSerializer : GeneratedSerializer<MessageToneAnalysisResponseDTO> {
    /**
     * One nullable String serializer per element, in descriptor index order; nullable lets an
     * explicit null in the input decode to null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): MessageToneAnalysisResponseDTO {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var index: Int
        var status: String? = null
        var nudgeMessage: String? = null
        var logsTonesId: String? = null
        // fieldIndex sets bit 1 shl index for each element it meets; a payload with only status
        // and logsTonesId leaves it at 1 or 4 = 5.
        var fieldIndex = 0

        while (true) {
            // Elements are read in whatever order the input gives them until DECODE_DONE, and any
            // index beyond 2 throws UnknownFieldException.
            index = composite.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            when (index) {
                0 -> {
                    status = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        status
                    )
                    fieldIndex = fieldIndex or 1
                }
                1 -> {
                    // Index 1 is the element serialized under the name nudge and is stored in
                    // nudgeMessage.
                    nudgeMessage = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        nudgeMessage
                    )
                    fieldIndex = fieldIndex or 2
                }
                2 -> {
                    logsTonesId = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        logsTonesId
                    )
                    fieldIndex = fieldIndex or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Absent elements stay null, the DTO's defaults.
        return MessageToneAnalysisResponseDTO(
            status,
            nudgeMessage,
            logsTonesId,
        )
    }

    override fun serialize(encoder: Encoder, value: MessageToneAnalysisResponseDTO) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // With defaults not encoded, a value whose status is null writes no status key; if
        // shouldEncodeElementDefault returns true, an explicit null is written instead.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                value.status
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.nudgeMessage != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                1,
                String.serializer(),
                value.nudgeMessage
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.logsTonesId != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                2,
                String.serializer(),
                value.logsTonesId
            )
        }
        // endStructure closes the object even if all three fields were skipped.
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * All three elements are optional, so absent keys decode to null rather than failing; note
     * that index 1's serial name nudge differs from the nudgeMessage property.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.MessageToneAnalysisResponseDTO",
        this,
        3
    ).apply {
        addElement("status", true)
        addElement("nudge", true)
        addElement("logsTonesId", true)
    }
}
