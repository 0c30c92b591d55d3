/*
 * Implements a kotlinx.serialization serializer for SingleConversationTagDTO with four nullable
 * string elements. The descriptor fixes their indices 0 to 3. deserialize collects whichever keys
 * arrive into locals and constructs the DTO positionally. serialize writes the properties back in
 * index order, omitting a null unless the format encodes defaults.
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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SingleConversationTagSerializer : GeneratedSerializer<SingleConversationTagDTO> {
    override val descriptor: SerialDescriptor
        get() = pluginDescriptor
    /**
     * elementsCount 4 must equal the four addElement calls, or the descriptor's tables no longer
     * line up with the element indices.
     */
    private val pluginDescriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.obvezo.justcall.core.network.dto.SingleConversationTagDTO",
            generatedSerializer = SingleConversationTagSerializer,
            elementsCount = 4
        ).apply {

            // Indices follow call order: id is 0, tagid is 1, client_number is 2 and the last key
            // is 3. Each is optional, so a payload may omit any of them.
            addElement("id", true)
            addElement("tagid", true)
            addElement("client_number", true)
            addElement("justcall_number", true)
        }

    /**
     * Entry n serves element n. A change here must be matched in the decode branch and the encode
     * branch with the same index.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    /**
     * Keys may arrive in any order, and any key that never arrives leaves its property null.
     */
    override fun deserialize(decoder: Decoder): SingleConversationTagDTO {

        val descriptor: SerialDescriptor = pluginDescriptor

        val compositeDecoder = decoder.beginStructure(descriptor)

        // Ends between 0 and 15. For example, a payload with only id and tagid gives 0b11 (3), and
        // all four keys give 0b1111 (15).
        var bitMask = 0

        var fieldId: String? = null
        var fieldTagid: String? = null
        var fieldClient_number: String? = null
        var fieldJustcall_number: String? = null

        var decodeDone = false


        while (decodeDone != true) {


            val index = compositeDecoder.decodeElementIndex(descriptor)

            // DECODE_DONE stops the loop, 0 through 3 fill locals, and any other index throws
            // UnknownFieldException.
            when (index) {

                CompositeDecoder.DECODE_DONE -> {
                    decodeDone = true
                }

                0 -> {


                    // If id appears twice, the second decode overwrites fieldId, so the later
                    // value wins.
                    fieldId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        fieldId
                    )

                    bitMask = bitMask or 0b1

                }

                1 -> {


                    fieldTagid = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        fieldTagid
                    )

                    bitMask = bitMask or 0b10

                }

                2 -> {


                    fieldClient_number = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        fieldClient_number
                    )

                    bitMask = bitMask or 0b100

                }

                3 -> {


                    fieldJustcall_number = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        fieldJustcall_number
                    )

                    bitMask = bitMask or 0b1000

                }

                else -> throw UnknownFieldException(
                    index
                )
            }

        }

        // Closes the object before the DTO is built from the collected locals.
        compositeDecoder.endStructure(pluginDescriptor)
        // Positional arguments, so this order must match the DTO constructor's parameter order.
        return SingleConversationTagDTO(
            fieldId,
            fieldTagid,
            fieldClient_number,
            fieldJustcall_number
        )

    }

    /**
     * Emits the four elements in index order between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: SingleConversationTagDTO) {

        val compositeEncoder = encoder.beginStructure(pluginDescriptor)


        // With Json and encodeDefaults off, a null id is skipped entirely. A non-null id is always
        // written, whatever the format's setting.
        if (compositeEncoder.shouldEncodeElementDefault(pluginDescriptor, 0) != false || value.id != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 0, String.serializer(), value.id)
        }

        if (compositeEncoder.shouldEncodeElementDefault(pluginDescriptor, 1) != false || value.tagid != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 1, String.serializer(), value.tagid)
        }

        // The clientNumber property is written under the client_number key.
        if (compositeEncoder.shouldEncodeElementDefault(pluginDescriptor, 2) != false || value.clientNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 2, String.serializer(), value.clientNumber)
        }

        if (compositeEncoder.shouldEncodeElementDefault(pluginDescriptor, 3) != false || value.justcallNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 3, String.serializer(), value.justcallNumber)
        }

        compositeEncoder.endStructure(pluginDescriptor)

    }

    /**
     * Empty since SingleConversationTagDTO takes no type arguments.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
