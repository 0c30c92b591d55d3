/*
 * Converts a BlockStatusRequestDTO to and from a two-element structure for any
 * kotlinx.serialization format. companyId is a long at index 0 and number is a string at index 1.
 * The descriptor fixes those names and indices, and serialize, deserialize and childSerializers
 * all address the elements by them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object BlockStatusRequestSerializer : GeneratedSerializer<BlockStatusRequestDTO> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.BlockStatusRequestDTO",
        this,
        2
    ).apply {
        addElement("companyId", false)
        addElement("number", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            LongSerializer,
            StringSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): BlockStatusRequestDTO {
        val decodable = decoder.beginStructure(descriptor)
        // companyId starts at 0, so input without it still yields a DTO, with companyId 0. number
        // starts null and is checked only when the DTO is built.
        var companyId = 0L
        var number: String? = null
        var isReading = true
        while(isReading){
            // Elements may arrive in any order, and the loop reads indices until DECODE_DONE. Any
            // index other than 0 or 1 throws UnknownFieldException.
            when(val index = decodable.decodeElementIndex(descriptor)){
                0 -> companyId = decodable.decodeLongElement(descriptor, index)
                1 -> number = decodable.decodeStringElement(descriptor,index)
                CompositeDecoder.DECODE_DONE -> isReading = false
                else -> throw UnknownFieldException(index)
            }
        }
        decodable.endStructure(descriptor)
        // If number never arrived, number!! throws NullPointerException. For example, input
        // holding only companyId 7 fails here.
        return BlockStatusRequestDTO(
            companyId,
            number !!
        )

    }

    override fun serialize(
        encoder: Encoder,
        value: BlockStatusRequestDTO
    ) {
        // Both fields are written every time, in index order, with no check for default values.
        val element = encoder.beginStructure(descriptor)
        element.encodeLongElement(descriptor, 0, value.companyId)
        element.encodeStringElement(descriptor, 1, value.number)
        element.endStructure(descriptor)

    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
