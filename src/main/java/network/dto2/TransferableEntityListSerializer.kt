/*
 * Converts TransferableEntityListDTO to and from a structured format with an optional integer
 * count and an optional list of TransferableEntityDTO, imported here as JcNumberDTO. The list
 * serializer is not built here. It is read from index 1 of TransferableEntityListDTO.serializers
 * and cast, in the same way in childSerializers, deserialize and serialize. Descriptor indices 0
 * and 1 tie count and data to the when branches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
// The list's elements are the transfer targets the DTO holds (decompiled under JcNumberDTO).
import network.dto2.TransferableEntityDTO as JcNumberDTO

/**
 * The suppression covers the unchecked casts of serializers[1] to a list serializer.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TransferableEntityListSerializer : GeneratedSerializer<TransferableEntityListDTO> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.dto.TransferableEntityListDTO", this, 2).apply {
            addElement("count", true)
            addElement("data", true)
        }
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only the KSerializer type is checked at runtime by this cast; the List element type is
        // not.
        val typeParamsSerializers = TransferableEntityListDTO.serializers
        return arrayOf(Int.serializer().nullable,
                (typeParamsSerializers[1] as KSerializer<List<JcNumberDTO>>).nullable)
    }
    override fun deserialize(decoder: Decoder): TransferableEntityListDTO {
        val desc = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(desc)
        val typeParamsSerializers = TransferableEntityListDTO.serializers
        var index: Int
        // Both start null, so a key absent from the input leaves that constructor argument null.
        var count: Int? = null
        var transferableEntityList: List<JcNumberDTO>? = null
        do {
            index = compositeDecoder.decodeElementIndex(desc)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> count = compositeDecoder.decodeNullableSerializableElement<Int>(desc, 0,
                        Int.serializer(), count)
                // The list is decoded with the same serializer that childSerializers reports for
                // index 1, keeping the descriptor's children and the actual decoding in step.
                1 -> transferableEntityList = compositeDecoder.decodeNullableSerializableElement<List<JcNumberDTO>>(desc,
                        1, typeParamsSerializers[1] as KSerializer<List<JcNumberDTO>>, transferableEntityList)
                else -> throw UnknownFieldException(index)
            }
        } while (true)
        compositeDecoder.endStructure(desc)
        // For input {"count":2} without data, this returns a DTO with count 2 and a null list.
        return TransferableEntityListDTO(count, transferableEntityList)
    }
    override fun serialize(encoder: Encoder, value: TransferableEntityListDTO) {
        val desc = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(desc)
        val typeParamsSerializers = TransferableEntityListDTO.serializers
        // Count is written when it is non-null or when the encoder asks for defaults; a count of 0
        // is non-null and so is always written.
        if (compositeEncoder.shouldEncodeElementDefault(desc, 0) || value.count !=
            null)
            compositeEncoder.encodeNullableSerializableElement<Int>(desc, 0,
                    Int.serializer(), value.count)
        if (compositeEncoder.shouldEncodeElementDefault(desc, 1) ||
            value.transferableEntityList != null)
            // The list is written whole by the serializer taken from index 1; an empty list is
            // non-null and is therefore written.
            compositeEncoder.encodeNullableSerializableElement<List<JcNumberDTO?>>(desc,
                    1, typeParamsSerializers[1] as KSerializer<List<JcNumberDTO?>>, value.transferableEntityList)
        compositeEncoder.endStructure(desc)
    }
}
