/*
 * Encodes and decodes IvrData as a structure of four optional, nullable elements: ivr,
 * digitPressed, digitDescription and callType. The descriptor fixes each element's name and index.
 * serialize, deserialize and childSerializers all address the elements by those same indexes, 0 to
 * 3. The order of the addElement calls, the serializer in each slot and the argument order of the
 * IvrData constructor must therefore change together. The descriptor receives this object so it
 * can read element types from childSerializers. The suppressions and the opt-in let the file use
 * the library's internal serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object IvrDataSerializer : GeneratedSerializer<IvrData> {

    override val descriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.CallLogDetailsResponseDTO.CallLogDetailsDTO.IvrDataDTO",
        this,
        4
    ).also {
        // true marks each element optional, so input without that key is accepted and the field
        // stays null.
        it.addElement("ivr", true)
        it.addElement("digitPressed", true)
        it.addElement("digitDescription", true)
        it.addElement("callType", true)
    }

    override fun serialize(encoder: Encoder, value: IvrData) {
        val composite0 = encoder.beginStructure(descriptor)
        // A null field is skipped unless the format asks for defaults to be written. For example,
        // IvrData(3, null, null, null) under default Json settings encodes as just {"ivr":3}.
        if (composite0.shouldEncodeElementDefault(descriptor, 0) || value.ivr != null) {
            val value0 = value.ivr
            composite0.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value0)
        }
        if (composite0.shouldEncodeElementDefault(descriptor, 1) || value.digitPressed != null) {
            val value1 = value.digitPressed
            composite0.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value1)
        }
        if (composite0.shouldEncodeElementDefault(descriptor, 2) || value.digitDescription != null) {
            val value2 = value.digitDescription
            composite0.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value2)
        }
        if (composite0.shouldEncodeElementDefault(descriptor, 3) || value.callType != null) {
            val value3 = value.callType
            composite0.encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value3)
        }
        composite0.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): IvrData {
        var optional0: Int? = null
        var optional1: Int? = null
        var optional2: String? = null
        var optional3: Int? = null
        val input0 = decoder.beginStructure(descriptor)
        var flag0 = true
        while (flag0) {
            // Elements arrive in input order, not index order. The index -1 ends the loop, and any
            // index other than 0 to 3 or -1 throws UnknownFieldException.
            val index0 = input0.decodeElementIndex(descriptor)
            when (index0) {
                0 -> {
                    // The current value is passed in as the previous one, so a repeated key simply
                    // replaces it.
                    optional0 = input0.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), optional0)
                }
                1 -> {
                    optional1 = input0.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), optional1)
                }
                2 -> {
                    optional2 = input0.decodeNullableSerializableElement(descriptor, 2, String.serializer(), optional2)
                }
                3 -> {
                    optional3 = input0.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), optional3)
                }
                -1 -> flag0 = false
                else -> throw UnknownFieldException(index0)
            }
        }
        input0.endStructure(descriptor)
        // The arguments are positional and follow the element indexes 0 to 3. Any element never
        // seen keeps null.
        return IvrData(optional0, optional1, optional2, optional3)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable, Int.serializer().nullable, String.serializer().nullable, Int.serializer().nullable)
}
