// UnknownFieldException and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization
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

/**
 * Serializer for JcNumberDetailsDTO with four optional, nullable String elements; indices 0 to 3
 * link the descriptor, childSerializers, deserialize and serialize, so they must change together.
 */
@OptIn(InternalSerializationApi::class)
object JcNumberDetailsSerializer : GeneratedSerializer<JcNumberDetailsDTO> {
    /**
     * addElement calls take indices in call order: friendlyName 0, customName 1, jcNumber 2,
     * countryCode 3. elementsCount must equal the number of calls, and the serialName does not
     * follow the Kotlin package of the DTO.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.obvezo.justcall.core.network.api.dto.VoicemailLogsResponseDTO.VoicemailLogDTO.JcNumberDetailsDTO",
            generatedSerializer = this,
            elementsCount = 4
        ).apply {
            addElement(
                name = "friendlyName",
                isOptional = true
            )
            addElement(
                name = "customName",
                isOptional = true
            )
            addElement(
                name = "jcNumber",
                isOptional = true
            )
            addElement(
                name = "countryCode",
                isOptional = true
            )
        }

    /**
     * Nullable String serializers in index order, one per element; the descriptor reads its
     * element descriptors from here, so the count must stay at four.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    /**
     * Collects each reported element into its local until DECODE_DONE, then builds the DTO;
     * elements never reported stay null. Example: input with only countryCode gives a DTO whose
     * other three fields are null.
     */
    override fun deserialize(decoder: Decoder): JcNumberDetailsDTO {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var decodingComplete = true
        var index = -1
        var friendlyName: String? = null
        var customName: String? = null
        var jcNumber: String? = null
        var countryCode: String? = null

        // Runs while decodingComplete is true; the -1 branch (CompositeDecoder.DECODE_DONE) is the
        // only way it ends normally.
        while (decodingComplete) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            // Indices other than -1 and 0 to 3 reach the else branch and throw
            // UnknownFieldException before endStructure is called.
            when (index) {
                -1 -> decodingComplete = false
                0 -> {
                    // Accepts a string or an explicit null; if the key repeats, the later value
                    // replaces the earlier one passed as previousValue.
                    friendlyName = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = String.serializer(),
                        previousValue = friendlyName
                    )
                }

                1 -> {
                    customName = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = String.serializer(),
                        previousValue = customName
                    )
                }

                2 -> {
                    jcNumber = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = String.serializer(),
                        previousValue = jcNumber
                    )
                }

                3 -> {
                    countryCode = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = String.serializer(),
                        previousValue = countryCode
                    )
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // Finishes reading the structure; it runs only once the loop has seen DECODE_DONE.
        compositeDecoder.endStructure(descriptor)
        // An absent key and an explicit null both give null here.
        return JcNumberDetailsDTO(
            friendlyName = friendlyName,
            customName = customName,
            jcNumber = jcNumber,
            countryCode = countryCode
        )
    }

    /**
     * Writes the four fields in index order, each only if it is non-null or the format writes
     * defaults. Example: with default Json settings and only jcNumber set, the output holds the
     * single key jcNumber.
     */
    override fun serialize(encoder: Encoder, value: JcNumberDetailsDTO) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // shouldEncodeElementDefault follows the format's setting for writing defaults; when it is
        // false, null is treated as the default and the key is skipped.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.friendlyName != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer(),
                value = value.friendlyName
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.customName != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = String.serializer(),
                value = value.customName
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.jcNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = String.serializer(),
                value = value.jcNumber
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.countryCode != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = String.serializer(),
                value = value.countryCode
            )
        }
        // Closes the structure even when no field was written, which yields an empty structure.
        compositeEncoder.endStructure(descriptor)
    }
}
