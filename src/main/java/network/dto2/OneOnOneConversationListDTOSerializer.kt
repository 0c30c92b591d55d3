// The plugin descriptor and the empty serializer array are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.dto2.ConversationTagDTO as TagObject
import network.dto2.OneOnOneConversationListItemDTO as DataItem

/**
 * Serializes OneOnOneConversationListDTO with five optional elements. The two list elements are
 * not built here; their serializers come from the DTO companion's childSerializers array, indexed
 * with the same positions as the descriptor.
 */
@OptIn(InternalSerializationApi::class)
object OneOnOneConversationListDTOSerializer : GeneratedSerializer<OneOnOneConversationListDTO> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.dto.OneOnOneConversationListDTO", this, 5).apply {
            addElement("count", true)
            addElement("status", true)
            // The wire key "error" is element 2, which maps to the DTO's message property when
            // encoding.
            addElement("error", true)
            addElement("data", true)
            addElement("all_tags", true)
        }

    /**
     * Positions 0 to 2 are built locally. Positions 3 and 4 reuse the companion's entries, cast to
     * KSerializer<Any> so nullable can wrap them without naming the element types.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val load0 = OneOnOneConversationListDTO.childSerializers
        return arrayOf(
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            (load0[3] as KSerializer<Any>).nullable,
            (load0[4] as KSerializer<Any>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): OneOnOneConversationListDTO {
        val beginStructure = decoder.beginStructure(descriptor)
        // Read once before the loop and shared by branches 3 and 4.
        val load0 = OneOnOneConversationListDTO.childSerializers
        // Bit n is set when element n was present in the input, e.g. count and data present gives
        // 1 or 8 = 9.
        var flags = 0
        var count: Int? = null
        var status: String? = null
        var error: String? = null
        var data: List<DataItem>? = null
        var allTags: List<TagObject>? = null
        var running = true
        while (running) {
            when (val index = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> running = false
                // count is decoded as an Int, so input the decoder cannot read as an Int fails the
                // decode.
                0 -> { count = beginStructure.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), count); flags = flags or 1 }
                1 -> { status = beginStructure.decodeNullableSerializableElement(descriptor, 1, String.serializer(), status); flags = flags or 2 }
                2 -> { error = beginStructure.decodeNullableSerializableElement(descriptor, 2, String.serializer(), error); flags = flags or 4 }
                // The cast is unchecked, so companion entry 3 must serialize a List of
                // OneOnOneConversationListItemDTO and entry 4 a List of ConversationTagDTO,
                // matching the types of the locals.
                3 -> { data = beginStructure.decodeNullableSerializableElement(descriptor, 3, load0[3] as KSerializer<List<DataItem>>, data); flags = flags or 8 }
                4 -> { allTags = beginStructure.decodeNullableSerializableElement(descriptor, 4, load0[4] as KSerializer<List<TagObject>>, allTags); flags = flags or 0x10 }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the object before the constructor call, whose positional arguments follow
        // descriptor order 0 to 4.
        beginStructure.endStructure(descriptor)
        // Absent elements stay null, the DTO's defaults; the "error" key is the DTO's message.
        return OneOnOneConversationListDTO(count, status, error, data, allTags)
    }

    /**
     * Writes each element in index order 0 to 4, skipping a null one unless
     * shouldEncodeElementDefault returns true. An empty list in data is not null, so it is
     * written.
     */
    override fun serialize(encoder: Encoder, value: OneOnOneConversationListDTO) {
        val beginStructure = encoder.beginStructure(descriptor)
        OneOnOneConversationListDTO.Companion
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.count != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.count)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.status != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.status)
        }
        // The value comes from message but goes out under the key error, so encoding and decoding
        // use the same key.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.message != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.message)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || value.data != null) {
            // Looks up the companion's array again on each call, using the same positions 3 and 4
            // as deserialize.
            beginStructure.encodeNullableSerializableElement(descriptor, 3, OneOnOneConversationListDTO.childSerializers[3] as KSerializer<Any>, value.data)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || value.allTags != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, OneOnOneConversationListDTO.childSerializers[4] as KSerializer<Any>, value.allTags)
        }
        beginStructure.endStructure(descriptor)
    }

    /**
     * There are no type parameters, hence the empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
