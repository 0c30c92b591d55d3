/*
 * Converts AuthDataDTO to and from any kotlinx.serialization format as a structure of eight keys,
 * all optional and each a nullable String or Boolean. The init block builds the descriptor once,
 * and the position of each addElement call fixes that key's element index. childSerializers,
 * deserialize and serialize all address elements by those same indices, so the four lists must
 * stay in the same order. Decoding accepts keys in any order and leaves absent ones null. Encoding
 * skips null values unless the format asks for defaults, and it writes registeredPhone under
 * "phoneNumber" and registeredEmail under "email".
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
import network.dto2.AuthDataDTO as AuthData

/**
 * The opt-ins cover the internal and experimental kotlinx.serialization APIs used below, including
 * GeneratedSerializer, PluginGeneratedSerialDescriptor and the nullable element encode and decode
 * calls.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object AuthDataSerializer : GeneratedSerializer<AuthData> {
    /**
     * Assigned exactly once, in the init block, when the object is first initialised; every method
     * below reads this same descriptor instance.
     */
    override val descriptor: SerialDescriptor

    init {
        // The last argument is the element count, 8, and must equal the number of addElement calls
        // that follow; the serial name string identifies the type inside the descriptor and is not
        // tied to the Kotlin package.
        val serialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.obvezo.justcall.core.network.dto.AuthDTO.AuthDataDTO",
                AuthDataSerializer,
                8
            )
        // Indices follow call order, from user_id at 0 to email at 7; isOptional = true lets input
        // omit any key, which is why every local in deserialize starts as null.
        serialDescriptor.addElement("user_id", isOptional = true)
        serialDescriptor.addElement("user_hash", isOptional = true)
        serialDescriptor.addElement("password_hash", isOptional = true)
        serialDescriptor.addElement("is_manager", isOptional = true)
        serialDescriptor.addElement("is2faRequired", isOptional = true)
        serialDescriptor.addElement("verifyToken", isOptional = true)
        serialDescriptor.addElement("phoneNumber", isOptional = true)
        serialDescriptor.addElement("email", isOptional = true)
        descriptor = serialDescriptor
    }

    /**
     * Lists one serializer per element index, with String at 0–2 and 5–7 and Boolean at 3–4; these
     * must match the types that deserialize and serialize use for the same index.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )

    override fun deserialize(decoder: Decoder): AuthData {
        // Stays true while elements remain and turns false only when the decoder reports
        // DECODE_DONE.
        var isDone = true
        var userId: String? = null
        var userHash: String? = null
        var passwordHash: String? = null
        var isManager: Boolean? = null
        var is2FARequired: Boolean? = null
        var verifyToken: String? = null
        var phoneNumber: String? = null
        var email: String? = null

        // Every beginStructure must be closed by the endStructure on the same descriptor after the
        // loop.
        val decoderInput = decoder.beginStructure(descriptor)
        while (isDone) {
            // The format decides the order: input holding only email then user_id yields 7, then
            // 0, then DECODE_DONE, which leaves the other six values null; any other index throws
            // UnknownFieldException.
            when (val index = decoderInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isDone = false
                0 -> {
                    // The current value is passed in as the previous one, but the result is
                    // reassigned, so a key that appears twice keeps its later value.
                    userId =
                        decoderInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), userId)
                }

                1 -> {
                    userHash =
                        decoderInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), userHash)
                }

                2 -> {
                    passwordHash = decoderInput.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer(),
                        passwordHash
                    )
                }

                3 -> {
                    isManager =
                        decoderInput.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), isManager)
                }

                4 -> {
                    is2FARequired =
                        decoderInput.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), is2FARequired)
                }

                5 -> {
                    verifyToken = decoderInput.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer(),
                        verifyToken
                    )
                }

                6 -> {
                    phoneNumber = decoderInput.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer(),
                        phoneNumber
                    )
                }

                7 -> {
                    email =
                        decoderInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), email)
                }

                else -> throw UnknownFieldException(index)
            }
        }
        decoderInput.endStructure(descriptor)

        // Named arguments keep the mapping explicit where key names and property names differ, as
        // with phoneNumber and email here.
        return AuthData(
            userId = userId,
            userHash = userHash,
            passwordHash = passwordHash,
            isManager = isManager,
            is2FARequired = is2FARequired,
            verifyToken = verifyToken,
            registeredPhone = phoneNumber,
            registeredEmail = email,
        )
    }

    override fun serialize(encoder: Encoder, value: AuthData) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Kotlin's infix or evaluates both sides, so shouldEncodeElementDefault is called even for
        // non-null values. A null userId is written as an explicit null only when the format asks
        // for defaults; otherwise the key is left out.
        if (output.shouldEncodeElementDefault(descriptor, 0).or(value.userId != null)) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.userId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1).or(value.userHash != null)) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.userHash)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2).or(value.passwordHash != null)) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.passwordHash)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3).or(value.isManager != null)) {
            output.encodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), value.isManager)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4).or(value.is2FARequired != null)) {
            output.encodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), value.is2FARequired)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5).or(value.verifyToken != null)) {
            output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.verifyToken)
        }
        // registeredPhone goes out under index 6, "phoneNumber", the same key deserialize reads it
        // from, so a round trip keeps the value.
        if (output.shouldEncodeElementDefault(descriptor, 6).or(value.registeredPhone != null)) {
            output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.registeredPhone)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7).or(value.registeredEmail != null)) {
            output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.registeredEmail)
        }

        // Closes the structure opened at the start; elements written after this call would fall
        // outside the object.
        output.endStructure(descriptor)
    }
}
