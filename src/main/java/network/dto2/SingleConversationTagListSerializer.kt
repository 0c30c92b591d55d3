/*
 * Encodes and decodes a tag list object with two optional elements: message, a nullable string,
 * and data, a nullable list of tag objects. The list serializer is not built here but taken from
 * index 1 of SingleConversationTagListDTO.childSerializers and cast. That entry must stay a
 * serializer for List<SingleConversationTagDTO> for the casts in childSerializers, deserialize and
 * serialize to hold. Decoding loops over the reported indices into two locals and then builds the
 * object. Encoding writes each element only when it is non-null or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.dto2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Suppress("UNCHECKED_CAST")
object SingleConversationTagListSerializer : GeneratedSerializer<SingleConversationTagListDTO> {
    /**
     * Declares two optional elements, message at index 0 and data at index 1; every method below
     * uses these indices.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.obvezo.justcall.core.network.dto.SingleConversationTagListDTO"
            , this, 2).also {
                it.addElement("message", true)
                it.addElement("data", true)
            }

    /**
     * Entries follow descriptor order. The descriptor reads element descriptors from this array,
     * so data's list descriptor comes from the borrowed serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer.nullable,
            (SingleConversationTagListDTO.childSerializers[1] as KSerializer<List<SingleConversationTagDTO>>).nullable)
    }

    override fun deserialize(decoder: Decoder): SingleConversationTagListDTO {
        val descriptor = this.descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        var bitMask0: Int

        var message: String? = null
        var data: List<SingleConversationTagDTO>? = null

        // cArr is the same array that childSerializers reads, fetched once so the loop can index
        // it.
        val cArr = SingleConversationTagListDTO.childSerializers
        bitMask0 = 0
        var decoding = true
        loop@ while (decoding) {
            when (val elementIndex = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    message = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        elementIndex,
                        StringSerializer,
                        message
                    )
                    bitMask0 = bitMask0 or 1
                }
                // A missing data key leaves the list null rather than empty. A present key is
                // decoded by the borrowed list serializer, which reads each tag object in turn.
                1 -> {
                    data = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        elementIndex,
                        cArr[1] as KSerializer<List<SingleConversationTagDTO>>,
                        data
                    )
                    bitMask0 = bitMask0 or 2
                }
                else -> throw SerializationException("Unknown index $elementIndex")
            }
        }
        beginStructure.endStructure(descriptor)

        return SingleConversationTagListDTO(
            message = message,
            data = data
            )
    }


    /**
     * Example: with a default Json instance, message = "ok" and data = null encode as
     * {"message":"ok"}. An empty list is non-null, so it is written as "data":[].
     */
    override fun serialize(encoder: Encoder, value: SingleConversationTagListDTO) {
        val descriptor = this.descriptor
        val beginStructure = encoder.beginStructure(descriptor)

        val companion = SingleConversationTagListDTO.Companion

        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.message != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                0,
                StringSerializer,
                value.message
            )
        }

        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.data != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                1,
                SingleConversationTagListDTO.childSerializers[1] as KSerializer<List<SingleConversationTagDTO?>>,
                value.data
            )
        }

        beginStructure.endStructure(descriptor)
    }
}
