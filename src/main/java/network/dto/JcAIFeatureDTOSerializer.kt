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
 * Custom serializer for ConfigFlags in which the encoded keys are snake_case while the Kotlin
 * properties are camelCase. Renaming a property does not change the encoded key, but editing an
 * addElement string does.
 */
@OptIn(InternalSerializationApi::class)
object JcAIFeatureDTOSerializer : GeneratedSerializer<ConfigFlags> {
    /**
     * Four optional elements sit at indexes 0 to 3. Input key plan_name lands at index 1 and so in
     * planName, and jciq_plan_id lands at index 3 and so in jcIqPlanId.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.ProductFeaturesResponseDTO.JcAIFeatureResponseDTO.JcAIFeatureDTO", JcAIFeatureDTOSerializer, 4).apply {
        addElement("enabled", true)
        addElement("plan_name", true)
        addElement("plan_type", true)
        addElement("jciq_plan_id", true)
    }

    /**
     * The third and fourth entries are both nullable Int, so swapping plan_type and jciq_plan_id
     * in the descriptor would pass type checks yet swap the two values.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(BooleanSerializer.nullable, StringSerializer.nullable, IntSerializer.nullable, IntSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): ConfigFlags {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Input holding only enabled = true gives ConfigFlags(true, null, null, null), since
        // untouched locals keep their null start.
        var enabled = null as Boolean?
        var planName = null as String?
        var planType = null as Int?
        var jcIqPlanId = null as Int?
        var reading = true
        while (reading) {
            val index = composite.decodeElementIndex(descriptor)
            // Branches match the descriptor indexes; -1 ends the loop, and any other unlisted
            // index raises UnknownFieldException.
            when (index) {
                -1 -> reading = false
                0 -> enabled = composite.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, enabled)
                1 -> planName = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, planName)
                2 -> planType = composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer, planType)
                3 -> jcIqPlanId = composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer, jcIqPlanId)
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The arguments are positional, so their order must match the ConfigFlags constructor.
        return ConfigFlags(enabled, planName, planType, jcIqPlanId)
    }

    /**
     * The names written are the snake_case ones from the descriptor, so a value built in Kotlin is
     * written under the same keys it is read from.
     */
    override fun serialize(encoder: Encoder, value: ConfigFlags) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // enabled = false is still written, because the test is against null, not against false.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.enabled != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer, value.enabled)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.planName != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.planName)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.planType != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.planType)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.jcIqPlanId != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer, value.jcIqPlanId)
        }
        composite.endStructure(descriptor)
    }

    /**
     * ConfigFlags has no generic parameters, hence the empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
