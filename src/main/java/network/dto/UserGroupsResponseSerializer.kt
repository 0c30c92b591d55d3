/*
 * Encodes and decodes UserGroupsResponseDTO, imported here as UserGroupsResponse, as two optional
 * elements: a status string at index 0 and a data list at index 1. The list serializer is not
 * named directly. childSerializers, serialize and deserialize all take it from the DTO's
 * `$childSerializers` array at index 1, so all three stay tied to the DTO's own element order.
 * Absent keys leave their field null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.dto.UserGroupDTO
import network.dto.UserGroupsResponseDTO as UserGroupsResponse

@OptIn(InternalSerializationApi::class)
object UserGroupsResponseSerializer : GeneratedSerializer<UserGroupsResponse> {
    /**
     * Indices 0 and 1 here must match the positions read from `$childSerializers`.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.UserGroupsResponseDTO", this, 2).apply {
        addElement("status", isOptional = true)
        addElement("data", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The star-typed entry is cast to KSerializer<Any> so it can be made nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        (UserGroupsResponse.`$childSerializers`[1] as KSerializer<Any>).nullable
    )

    override fun serialize(encoder: Encoder, value: UserGroupsResponse) {
        val self = value
        val output = encoder.beginStructure(descriptor)
        // Non-null fields are always written; nulls are written only when the encoder asks for
        // defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.status != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), self.status)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.data != null) {
            output.encodeNullableSerializableElement(descriptor, 1, UserGroupsResponse.`$childSerializers`[1] as KSerializer<Any>, self.data)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): UserGroupsResponse {
        val input = decoder.beginStructure(descriptor)
        // The array is fetched once before the loop for the data branch.
        val children = UserGroupsResponse.`$childSerializers`
        // one bit per element that was present in the input
        var mask = 0
        var status: String? = null
        var data: List<UserGroupDTO>? = null
        var keepReading = true
        while (keepReading) {
            // -1 ends the loop; an index outside 0..1 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> keepReading = false
                0 -> {
                    status = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), status)
                    mask = mask or 1
                }
                1 -> {
                    // The decoded value is cast to List<UserGroupDTO>? because the array entry
                    // carries no element type; the current data is passed as the previous value.
                    data = input.decodeNullableSerializableElement(descriptor, 1, children[1] as KSerializer<List<UserGroupDTO>>, data) as List<UserGroupDTO>?
                    mask = mask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The constructor call is positional: status first, then data.
        return UserGroupsResponse(status, data)
    }
}
