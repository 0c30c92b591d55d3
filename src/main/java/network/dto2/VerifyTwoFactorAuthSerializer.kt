// The plugin's descriptor, primitive serializers and exceptions are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializes VerifyTwoFactorAuthDTO as three optional elements. status and error_code are nullable
 * strings, and data is a nested object handled by VerifyTwoFactorDataSerializer.
 */
@OptIn(InternalSerializationApi::class)
object VerifyTwoFactorAuthSerializer : GeneratedSerializer<VerifyTwoFactorAuthDTO> {
    /**
     * Indices follow the addElement order (status 0, error_code 1, data 2), and every index used
     * in childSerializers, deserialize and serialize depends on it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.obvezo.justcall.core.network.dto.VerifyTwoFactorAuthDTO",
            generatedSerializer = VerifyTwoFactorAuthSerializer,
            elementsCount = 3,
        ).also {
            it.addElement(name = "status", isOptional = true)
            // error_code is the serial name for the errorCode property.
            it.addElement(name = "error_code", isOptional = true)
            it.addElement(name = "data", isOptional = true)
        }

    /**
     * getElementDescriptor(2) resolves through slot 2 to DataDTO's descriptor, with its four
     * elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            VerifyTwoFactorDataSerializer.nullable,
        )

    /**
     * Collects the three keys in any order until DECODE_DONE, then builds the DTO, with absent
     * keys left null. Example: {"status":"ok","data":{"is_manager":true}} yields status "ok",
     * errorCode null, and data with only isManager set.
     */
    override fun deserialize(decoder: Decoder): VerifyTwoFactorAuthDTO {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor = descriptor)
        var status: String? = null
        var errorCode: String? = null
        // Typed as DataDTO, the type VerifyTwoFactorDataSerializer produces.
        var data: DataDTO? = null
        var shouldRead = true
        while (shouldRead) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor = descriptor)) {
                DECODE_DONE -> shouldRead = false
                0 -> {
                    status = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = StringSerializer,
                        previousValue = status,
                    )
                }
                1 -> {
                    errorCode = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = StringSerializer,
                        previousValue = errorCode,
                    )
                }
                // Decodes the nested object by delegating to VerifyTwoFactorDataSerializer, which
                // opens and closes its own structure. An encoded null leaves data null without
                // calling it.
                2 -> {
                    data = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = VerifyTwoFactorDataSerializer,
                        previousValue = data,
                    )
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs after DECODE_DONE; an UnknownFieldException from the else branch skips it.
        compositeDecoder.endStructure(descriptor = descriptor)
        return VerifyTwoFactorAuthDTO(status = status, errorCode = errorCode, data = data)
    }

    /**
     * VerifyTwoFactorAuthDTO is not generic, so there are no type-parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Writes status, error_code and data in index order, each only when it is non-null or when the
     * format asks for defaults. Under Json's default settings, a value with only errorCode set
     * encodes as {"error_code":...}.
     */
    override fun serialize(encoder: Encoder, value: VerifyTwoFactorAuthDTO) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 0,
            ) || value.status != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = StringSerializer,
                value = value.status,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 1,
            ) || value.errorCode != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = StringSerializer,
                value = value.errorCode,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 2,
            ) || value.data != null
        ) {
            // A non-null data is written as a nested object through VerifyTwoFactorDataSerializer,
            // which applies the same null-skipping rule to its own four fields.
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = VerifyTwoFactorDataSerializer,
                value = value.data,
            )
        }
        // Comes last so that formats can close the object after all three elements.
        compositeEncoder.endStructure(descriptor = descriptor)
    }
}
