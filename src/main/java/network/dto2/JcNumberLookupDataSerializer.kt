/*
 * Converts JcNumberLookupDataDTO to and from a structured format, mapping five optional string
 * keys to the DTO's fields by index. The descriptor fixes each key's index and childSerializers
 * lists the element serializers in the same order. Deserialize and serialize both walk those
 * indices, so all three must change together. The file-level suppression lets the file compile
 * against library declarations that the compiler would otherwise report as not visible.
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object JcNumberLookupDataSerializer : GeneratedSerializer<JcNumberLookupDataDTO> {
    /**
     * Every element is added as optional, so a missing key leaves its field null instead of
     * failing decoding; the count 5 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.dto.JcNumberLookupDataDTO", this, 5).apply {
            addElement("ivr_digit", true)
            addElement("ivr_message", true)
            // Index 2 "number" fills jcNumName and index 4 "vanila_number" fills jcNum, so keys
            // and field names differ.
            addElement("number", true)
            addElement("record", true)
            addElement("vanila_number", true)
        }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    /**
     * Reads keys in whatever order the input gives them and stores each in its local by index; for
     * input {"record":"1"} only index 3 is decoded, giving isRecordingEnabled "1" and four nulls.
     */
    override fun deserialize(decoder: Decoder): JcNumberLookupDataDTO {
        val desc = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(desc)
        var index: Int
        var ivrDigit: String? = null
        var ivrMessage: String? = null
        var jcNumName: String? = null
        var isRecordingEnabled: String? = null
        var jcNum: String? = null
        do {
            index = compositeDecoder.decodeElementIndex(desc)
            when (index) {
                // DECODE_DONE ends the loop; any index outside 0..4 reaches the else branch and
                // throws UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                // If a key is repeated in the input, it is decoded again and the later value
                // replaces the earlier one.
                0 -> ivrDigit = compositeDecoder.decodeNullableSerializableElement<String>(desc, 0, String.serializer(), ivrDigit)
                1 -> ivrMessage = compositeDecoder.decodeNullableSerializableElement<String>(desc, 1, String.serializer(), ivrMessage)
                2 -> jcNumName = compositeDecoder.decodeNullableSerializableElement<String>(desc, 2, String.serializer(), jcNumName)
                3 -> isRecordingEnabled = compositeDecoder.decodeNullableSerializableElement<String>(desc, 3, String.serializer(), isRecordingEnabled)
                4 -> jcNum = compositeDecoder.decodeNullableSerializableElement<String>(desc, 4, String.serializer(), jcNum)
                else -> throw UnknownFieldException(index)
            }
        } while (true)
        compositeDecoder.endStructure(desc)
        // Arguments are passed by position, so their order must match the DTO constructor's
        // parameter order.
        return JcNumberLookupDataDTO(ivrDigit, ivrMessage, jcNumName, isRecordingEnabled, jcNum)
    }
    override fun serialize(encoder: Encoder, value: JcNumberLookupDataDTO) {
        val desc = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(desc)
        // A null field is omitted unless the encoder asks for defaults to be written, since null
        // is every field's default; a non-null field is always written.
        if (compositeEncoder.shouldEncodeElementDefault(desc, 0) || value.ivrDigit != null) compositeEncoder.encodeNullableSerializableElement<String>(desc, 0, String.serializer(), value.ivrDigit)
        if (compositeEncoder.shouldEncodeElementDefault(desc, 1) || value.ivrMessage != null) compositeEncoder.encodeNullableSerializableElement<String>(desc, 1, String.serializer(), value.ivrMessage)
        if (compositeEncoder.shouldEncodeElementDefault(desc, 2) || value.jcNumName != null) compositeEncoder.encodeNullableSerializableElement<String>(desc, 2, String.serializer(), value.jcNumName)
        if (compositeEncoder.shouldEncodeElementDefault(desc, 3) || value.isRecordingEnabled != null) compositeEncoder.encodeNullableSerializableElement<String>(desc, 3, String.serializer(), value.isRecordingEnabled)
        if (compositeEncoder.shouldEncodeElementDefault(desc, 4) || value.jcNum != null) compositeEncoder.encodeNullableSerializableElement<String>(desc, 4, String.serializer(), value.jcNum)
        compositeEncoder.endStructure(desc)
    }
}
