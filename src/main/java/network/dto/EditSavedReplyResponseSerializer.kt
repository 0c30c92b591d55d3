/*
 * Converts the saved-reply edit response, a nullable status and message, to and from a structured
 * format through the library's internal serializer classes. Both methods open and close the
 * structure themselves, so each must pair beginStructure with endStructure on the same descriptor.
 * Both keys are optional and nullable, and a missing key leaves null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object EditSavedReplyResponseSerializer : GeneratedSerializer<EditSavedReplyResponseDTO> {

    /**
     * Two optional elements: status at index 0 and message at index 1. The count 2 must match the
     * number of addElement calls.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
            "com.obvezo.justcall.core.network.api.dto.EditSavedReplyResponseDTO",
            this,
            2
        ).apply {
            addElement("status", true)
            addElement("message", true)
        }

    override fun serialize(encoder: Encoder, value: EditSavedReplyResponseDTO) {
        val pluginGeneratedSerialDescriptor = descriptor
        val output = encoder.beginStructure(pluginGeneratedSerialDescriptor)
        // A null field is omitted unless the format encodes defaults; in that case it is written
        // as null.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || value.status != null) {
            output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, String.serializer(), value.status)
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || value.message != null) {
            output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, String.serializer(), value.message)
        }
        // Closes the structure opened above; for JSON this writes the closing brace.
        output.endStructure(pluginGeneratedSerialDescriptor)
    }

    override fun deserialize(decoder: Decoder): EditSavedReplyResponseDTO {
        val pluginGeneratedSerialDescriptor = descriptor
        val input = decoder.beginStructure(pluginGeneratedSerialDescriptor)
        var status: String? = null
        var message: String? = null
        // bit mask of the elements present in the input
        var seen: Int = 0
        val n = true
        var cont = n
        // Loops until the decoder returns DECODE_DONE, reading keys in any order; a repeated key
        // replaces the earlier value.
        while (cont) {
            val i = input.decodeElementIndex(pluginGeneratedSerialDescriptor)
            when (i) {
                CompositeDecoder.DECODE_DONE -> {
                    cont = false
                }
                0 -> {
                    status = input.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, String.serializer(), status)
                    // Example: input holding only message gives seen = 2 and a response whose
                    // status is null.
                    seen = seen or 1
                }
                1 -> {
                    message = input.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, String.serializer(), message)
                    seen = seen or 2
                }
                else -> {
                    throw kotlinx.serialization.UnknownFieldException(i)
                }
            }
        }
        // Must come after the loop, so the structure closes only once DECODE_DONE has been seen.
        input.endStructure(pluginGeneratedSerialDescriptor)
        return EditSavedReplyResponseDTO(status, message)
    }

    /**
     * Index-aligned with the descriptor: both elements are nullable String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val statusSerializer = String.serializer().nullable
        val messageSerializer = String.serializer().nullable
        return arrayOf(statusSerializer, messageSerializer)
    }

    /**
     * Defers to the interface default.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
