/*
 * Converts ProductFeaturesResponseDTO to and from a three-element structure: a nullable Boolean,
 * isNewPlan, and two nested feature objects handled by JcAIFeatureResponseDTOSerializer and
 * SmsCopilotFeatureResponseDTOSerializer. The two nested element names equal the default
 * featureKeys of ProductFeaturesRequestDTO. serialize skips null elements unless the format asks
 * for defaults. deserialize fills locals by element index and passes them to the DTO constructor
 * in that order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.CompositeDecoder.Companion.UNKNOWN_NAME
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object ProductFeaturesResponseDTOSerializer : GeneratedSerializer<ProductFeaturesResponseDTO> {
    /**
     * Element names are the wire keys; ai_jciqplanid and sms_copilot belong to the properties
     * jcAIFeature and smsCopilotFeature at indices 1 and 2.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.obvezo.justcall.core.network.api.dto.ProductFeaturesResponseDTO") {
        element<Boolean?>("isNewPlan", isOptional = true)
        element<JcAIFeatureResponseDTO?>("ai_jciqplanid", isOptional = true)
        element<SmsCopilotFeatureResponseDTO?>("sms_copilot", isOptional = true)
    }
    override fun serialize(encoder: Encoder, value: ProductFeaturesResponseDTO) {
        val desc0 = descriptor
        val output = encoder.beginStructure(desc0)
        // isNewPlan is written only when it is non-null or defaults are encoded; with defaults
        // off, a DTO whose fields are all null writes an empty object.
        if (output.shouldEncodeElementDefault(desc0, 0) || (value.isNewPlan != null)) output.encodeNullableSerializableElement<Boolean>(
            desc0,
            0,
            Boolean.serializer(),
            value.isNewPlan
        )
        // The nested object is written through its own serializer, so its inner layout is defined
        // there; a null feature is skipped unless defaults are encoded.
        if (output.shouldEncodeElementDefault(desc0, 1) || (value.jcAIFeature != null)) output.encodeNullableSerializableElement<JcAIFeatureResponseDTO>(
            desc0,
            1,
            JcAIFeatureResponseDTOSerializer,
            value.jcAIFeature
        )
        if (output.shouldEncodeElementDefault(desc0, 2) || (value.smsCopilotFeature != null)) output.encodeNullableSerializableElement<SmsCopilotFeatureResponseDTO>(
            desc0,
            2,
            SmsCopilotFeatureResponseDTOSerializer,
            value.smsCopilotFeature
        )
        output.endStructure(desc0)
    }

    /**
     * All three locals start at null, so a missing key leaves that property null.
     */
    override fun deserialize(decoder: Decoder): ProductFeaturesResponseDTO {
        val desc0 = descriptor
        val input = decoder.beginStructure(desc0)
        var bitMask0 = 0
        var local0 = null as Boolean?
        var local1 = null as JcAIFeatureResponseDTO?
        var local2 = null as SmsCopilotFeatureResponseDTO?
        while (true) {
            // Indices arrive in input order; if a key repeats, its branch runs again and the later
            // value replaces the earlier one.
            val flag0 = input.decodeElementIndex(desc0)
            if (flag0 == DECODE_DONE) break
            when (flag0) {
                0 -> {
                    local0 = input.decodeNullableSerializableElement<Boolean>(
                        desc0,
                        0,
                        Boolean.serializer(),
                        local0
                    )
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    // The nested object is decoded by delegating to
                    // JcAIFeatureResponseDTOSerializer, with the current local passed as the
                    // previous value.
                    local1 = input.decodeNullableSerializableElement<JcAIFeatureResponseDTO>(
                        desc0,
                        1,
                        JcAIFeatureResponseDTOSerializer,
                        local1
                    )
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    // The same delegation applies here to the sms_copilot object, through
                    // SmsCopilotFeatureResponseDTOSerializer.
                    local2 = input.decodeNullableSerializableElement<SmsCopilotFeatureResponseDTO>(
                        desc0,
                        2,
                        SmsCopilotFeatureResponseDTOSerializer,
                        local2
                    )
                    bitMask0 = bitMask0 or 4
                }

                // Unknown indices abort with UnknownFieldException.
                UNKNOWN_NAME -> throw UnknownFieldException(flag0)
                else -> throw UnknownFieldException(flag0)
            }
        }
        input.endStructure(desc0)
        // Arguments are positional, so their order must follow the constructor's: isNewPlan first,
        // then the two features.
        return ProductFeaturesResponseDTO(local0, local1, local2)
    }

    /**
     * The nullable wrappers let each element accept null; the nested entries reuse the same
     * serializer objects as the encode and decode branches.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        Boolean.serializer().nullable,
        JcAIFeatureResponseDTOSerializer.nullable,
        SmsCopilotFeatureResponseDTOSerializer.nullable
    )
}
