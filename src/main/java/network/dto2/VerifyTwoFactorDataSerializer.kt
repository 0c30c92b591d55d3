// The plugin's descriptor, primitive serializers and exceptions are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.dto2.DataDTO

/**
 * Serializes DataDTO, which VerifyTwoFactorAuthSerializer uses for its data element, as four
 * optional elements: three nullable strings and the nullable boolean is_manager.
 */
@OptIn(InternalSerializationApi::class)
object VerifyTwoFactorDataSerializer : GeneratedSerializer<DataDTO> {
    /**
     * Element indices follow the addElement order, from user_id at 0 to is_manager at 3.
     * childSerializers, the when branches and serialize's index arguments share that numbering.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.obvezo.justcall.core.network.dto.VerifyTwoFactorAuthDTO.DataDTO",
            generatedSerializer = VerifyTwoFactorDataSerializer,
            elementsCount = 4,
        ).also {
            // Serial names are in snake case: user_id is read into userId, and the other three
            // follow the same pattern.
            it.addElement(name = "user_id", isOptional = true)
            it.addElement(name = "user_hash", isOptional = true)
            it.addElement(name = "password_hash", isOptional = true)
            it.addElement(name = "is_manager", isOptional = true)
        }

    /**
     * Slot 3 is BooleanSerializer, so is_manager is described as a boolean element while the other
     * three are strings. This array must match the addElement order and count.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
        )

    /**
     * Reads keys until decodeElementIndex returns -1, the value of DECODE_DONE, then builds the
     * DTO from whatever was seen. Missing keys leave their fields null, and a repeated key keeps
     * its last value.
     */
    override fun deserialize(decoder: Decoder): DataDTO {
        val serialDescPluginGenerated = descriptor
        val compositeDecoder = decoder.beginStructure(serialDescPluginGenerated)
        // Holds the index most recently reported by the decoder; the else branch passes it to
        // UnknownFieldException.
        var index: Int
        var userId: String? = null
        var userHash: String? = null
        var passwordHash: String? = null
        var isManager: Boolean? = null

        // The labelled loop is left only by break@exitLabel on -1, or by an exception from a
        // decode call or from the else branch.
        exitLabel@ while (true) {
            index = compositeDecoder.decodeElementIndex(serialDescPluginGenerated)
            when (index) {
                -1 -> {
                    break@exitLabel
                }
                0 -> {
                    userId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDescPluginGenerated,
                        index = 0,
                        deserializer = StringSerializer,
                        previousValue = userId,
                    )
                }
                1 -> {
                    userHash = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDescPluginGenerated,
                        index = 1,
                        deserializer = StringSerializer,
                        previousValue = userHash,
                    )
                }
                2 -> {
                    passwordHash = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDescPluginGenerated,
                        index = 2,
                        deserializer = StringSerializer,
                        previousValue = passwordHash,
                    )
                }
                // Unlike the other three fields, is_manager is read through BooleanSerializer, so
                // decoding depends on the format accepting the value as a boolean.
                3 -> {
                    isManager = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDescPluginGenerated,
                        index = 3,
                        deserializer = BooleanSerializer,
                        previousValue = isManager,
                    )
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Runs only after -1 breaks the loop, and closes the structure opened at the top.
        compositeDecoder.endStructure(serialDescPluginGenerated)
        // Every field is passed by name, so a null here means the key was absent or carried null.
        return DataDTO(
            userId = userId,
            userHash = userHash,
            passwordHash = passwordHash,
            isManager = isManager,
        )
    }

    /**
     * DataDTO has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Writes the four fields in index order, skipping each null one unless
     * shouldEncodeElementDefault reports that the format encodes defaults. Example: with Json
     * defaults, userId "7" and isManager false encode as {"user_id":"7","is_manager":false}.
     */
    override fun serialize(encoder: Encoder, value: DataDTO) {
        val serialDescPluginGenerated = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor = serialDescPluginGenerated)
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescPluginGenerated,
                index = 0,
            ) || value.userId != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = serialDescPluginGenerated,
                index = 0,
                serializer = StringSerializer,
                value = value.userId,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescPluginGenerated,
                index = 1,
            ) || value.userHash != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = serialDescPluginGenerated,
                index = 1,
                serializer = StringSerializer,
                value = value.userHash,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescPluginGenerated,
                index = 2,
            ) || value.passwordHash != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = serialDescPluginGenerated,
                index = 2,
                serializer = StringSerializer,
                value = value.passwordHash,
            )
        }
        // The test is against null, not false, so isManager = false is always written, while a
        // null isManager is dropped under default settings.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescPluginGenerated,
                index = 3,
            ) || value.isManager != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = serialDescPluginGenerated,
                index = 3,
                serializer = BooleanSerializer,
                value = value.isManager,
            )
        }
        // Closes the structure after all four elements; for Json this writes the closing brace.
        compositeEncoder.endStructure(serialDescPluginGenerated)
    }
}
