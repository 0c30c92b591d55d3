/*
 * Encodes and decodes UserGroupDTO, imported under the alias UserGroupDto, as an optional long id
 * and an optional string name. deserialize reads the two in any order into locals and builds the
 * DTO positionally. serialize writes each non-null field in index order, and writes nulls only
 * when the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.dto.UserGroupDTO as UserGroupDto

@OptIn(InternalSerializationApi::class)
object UserGroupSerializer : GeneratedSerializer<UserGroupDto> {
    /**
     * The count 2 matches the two addElement calls; both are optional, so a group given only a
     * name decodes with id null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.UserGroupsResponseDTO.UserGroupDTO",
        this,
        2
    ).apply {
        addElement("id", true)
        addElement("name", true)
    }

    /**
     * The id goes through LongSerializer rather than being read as text, so ids above Int range
     * still fit; the entry order must match the element indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            LongSerializer.nullable,
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): UserGroupDto {
        val descriptor2 = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor2)
        var flag = true
        // bit set of the fields that were read
        var index = 0
        var id: Long? = null
        var name: String? = null
        // Stops at -1; any index beyond 1 throws UnknownFieldException.
        while (flag) {
            val elementIndex = compositeDecoder.decodeElementIndex(descriptor2)
            when (elementIndex) {
                -1 -> flag = false
                0 -> {
                    id = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, LongSerializer, id)
                    index = index or 1
                }
                1 -> {
                    name = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer, name)
                    index = index or 2
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor2)
        // Positional: id first, then name, matching element order.
        return UserGroupDto(id, name)
    }

    override fun serialize(encoder: Encoder, value: UserGroupDto) {
        val descriptor2 = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor2)
        // With Json defaults, id 10 and a null name write {"id":10}.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || value.id != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, LongSerializer, value.id)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || value.name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, StringSerializer, value.name)
        }
        compositeEncoder.endStructure(descriptor2)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
