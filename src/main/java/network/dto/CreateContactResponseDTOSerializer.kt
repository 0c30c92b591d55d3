/*
 * Reads and writes a CreateContactResponseDTO as an object with three optional, nullable string
 * fields. The descriptor keys, childSerializers, and the decode and encode branches all share
 * indices 0 to 2, so a change to one must be made in all of them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CreateContactResponseDTOSerializer : GeneratedSerializer<CreateContactResponseDTO> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.CreateContactResponseDTO", this, 3)
            .apply {
                addElement("status", true)
                addElement("message", true)
                // The wire key contactid is stored in the generatedContactId property, so the key
                // and property names differ; index 2 ties them together in both directions.
                addElement("contactid", true)
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Values are decoded in whatever key order the input uses, and the DTO is only built after
     * endStructure.
     */
    override fun deserialize(decoder: Decoder): CreateContactResponseDTO {
        val structuralDecoder = decoder.beginStructure(descriptor)
        var status: String? = null
        var message: String? = null
        var generatedContactId: String? = null

        var index = 0
        loop@ while (true) {
            // Indices not listed throw UnknownFieldException carrying the index, and -1 ends the
            // loop. Keys that never appear leave their locals null, so an empty object yields a
            // DTO with all three fields null.
            when (structuralDecoder.decodeElementIndex(descriptor).also { index = it }) {
                0 -> status = structuralDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, status)
                1 -> message = structuralDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, message)
                2 -> generatedContactId = structuralDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, generatedContactId)
                -1 -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        structuralDecoder.endStructure(descriptor)

        return CreateContactResponseDTO(
            status = status,
            message = message,
            generatedContactId = generatedContactId
        )
    }

    /**
     * A field is skipped when it is null and the format does not ask for defaults. For example,
     * status = "ok" with the other two fields null writes only the status key.
     */
    override fun serialize(encoder: Encoder, value: CreateContactResponseDTO) {
        val structuralEncoder = encoder.beginStructure(descriptor)
        if (structuralEncoder.shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
            structuralEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.status)
        }
        if (structuralEncoder.shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
            structuralEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.message)
        }
        if (structuralEncoder.shouldEncodeElementDefault(descriptor, 2) || value.generatedContactId != null) {
            structuralEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.generatedContactId)
        }
        structuralEncoder.endStructure(descriptor)
    }
}
