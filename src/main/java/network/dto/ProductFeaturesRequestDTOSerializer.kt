/*
 * Converts ProductFeaturesRequestDTO to and from a structured format with two required long ids
 * and an optional list of feature keys. The list's serializer comes from the DTO's own
 * childSerializers array at index 2, and childSerializers, deserialize and serialize all read it
 * from there. Decoding records in a bit mask which elements appeared, rejects input missing either
 * id, and picks the constructor by whether the keys were read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ProductFeaturesRequestDTOSerializer : GeneratedSerializer<network.dto.ProductFeaturesRequestDTO> {
    /**
     * userId and companyId are added as not optional, so both are required; only featureKeys may
     * be left out of the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.ProductFeaturesRequestDTO", this, 3).apply {
            addElement("userId", false)
            addElement("companyId", false)
            addElement("featureKeys", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Long.serializer(),
            Long.serializer(),
            network.dto.ProductFeaturesRequestDTO.childSerializers[2],
        )

    override fun deserialize(decoder: Decoder): network.dto.ProductFeaturesRequestDTO {
        val descriptor = descriptor
        val inputAC = decoder.beginStructure(descriptor)
        val childSerializers = ProductFeaturesRequestDTO.childSerializers
        var bitMask = 0
        // These 0L starting values are never returned for a missing id, because the mask check
        // after the loop throws first.
        var readUserId: Long = 0L
        var readCompanyId: Long = 0L
        var readFeatureKeys: List<String>? = null
        var loop = true
        while (loop) {
            when (val index = inputAC.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    readUserId = inputAC.decodeLongElement(descriptor, 0)
                    // Bits 1, 2 and 4 mark userId, companyId and featureKeys as read.
                    bitMask = bitMask or 1
                }
                1 -> {
                    readCompanyId = inputAC.decodeLongElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    readFeatureKeys = inputAC.decodeSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<List<String>>, readFeatureKeys)
                    bitMask = bitMask or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        inputAC.endStructure(descriptor)
        // The bitMask tells absent fields from read ones: both ids are required, and absent
        // feature keys take the DTO's default.
        if ((bitMask and 3) != 3) kotlinx.serialization.internal.throwMissingFieldException(bitMask, 3, descriptor)
        // Reached only with both ids read; e.g. userId alone gives mask 1, and 1 and 3 is 1, not
        // 3, so the check above throws. A null readFeatureKeys means element 2 never appeared, so
        // the two-argument constructor keeps the DTO's default.
        return if (readFeatureKeys == null) ProductFeaturesRequestDTO(readUserId, readCompanyId) else ProductFeaturesRequestDTO(readUserId, readCompanyId, readFeatureKeys)
    }

    override fun serialize(encoder: Encoder, value: network.dto.ProductFeaturesRequestDTO) {
        val descriptor = descriptor
        val outputAC = encoder.beginStructure(descriptor)
        // Both ids are written every time, with no default check, because neither has a default
        // that could be left out.
        outputAC.encodeLongElement(descriptor, 0, value.userId)
        outputAC.encodeLongElement(descriptor, 1, value.companyId)
        // The list is skipped only when the format does not encode defaults and it equals the
        // literal two-key list; any other list, including an empty one, is written.
        if (outputAC.shouldEncodeElementDefault(descriptor, 2) || value.featureKeys != listOf("ai_jciqplanid", "sms_copilot")) {
            outputAC.encodeSerializableElement(
                descriptor,
                2,
                network.dto.ProductFeaturesRequestDTO.childSerializers[2] as KSerializer<List<String>>,
                value.featureKeys
            )
        }
        outputAC.endStructure(descriptor)
    }
}
