// Written like plugin-generated code, so it uses the library's internal serializers and descriptor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Custom serializer for FailedCallDetailsDTO whose element indexes 0 to 2 map to failed, errorCode
 * and description. Its descriptor, child serializers, decode branches and constructor call all use
 * that same order.
 */
@OptIn(InternalSerializationApi::class)
object FailedCallDetailsDTOSerializer : GeneratedSerializer<FailedCallDetailsDTO> {
    /**
     * Three optional elements are registered, and their order here fixes each one's index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.CallLogsResponseDTO.CallLogDTO.FailedCallDetailsDTO", FailedCallDetailsDTOSerializer, 3).apply {
        addElement("failed", true)
        addElement("errorCode", true)
        addElement("description", true)
    }

    /**
     * Nullable Boolean, Int and String serializers back elements 0, 1 and 2 of the descriptor, in
     * that order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(BooleanSerializer.nullable, IntSerializer.nullable, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): FailedCallDetailsDTO {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Fields that input leaves unset stay null; input holding only errorCode = 0 yields failed
        // = null, errorCode = 0 and description = null.
        var failed = null as Boolean?
        var errorCode = null as Int?
        var description = null as String?
        var reading = true
        while (reading) {
            val index = composite.decodeElementIndex(descriptor)
            // Any index other than -1 or 0 to 2 means the descriptor and this mapping disagree,
            // and decoding stops with UnknownFieldException.
            when (index) {
                -1 -> reading = false
                0 -> failed = composite.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, failed)
                1 -> errorCode = composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer, errorCode)
                2 -> description = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, description)
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Arguments follow constructor order, not input order, so keys may arrive in any sequence.
        return FailedCallDetailsDTO(failed, errorCode, description)
    }

    override fun serialize(encoder: Encoder, value: FailedCallDetailsDTO) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // A false failed flag or a zero errorCode is still written, because only null is skipped
        // when defaults are not requested.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.failed != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer, value.failed)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.errorCode != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.errorCode)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.description != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.description)
        }
        composite.endStructure(descriptor)
    }

    /**
     * FailedCallDetailsDTO is not generic, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
