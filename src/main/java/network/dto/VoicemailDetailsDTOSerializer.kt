/*
 * Converts VoicemailDetailsDTO to and from a structure holding an optional numeric id and an
 * optional callSid string. deserialize loops over the element indices reported by the decoder,
 * keeps the last value seen for each field and constructs the DTO once the decoder returns -1.
 * serialize writes id and then callSid, skipping a null unless defaults are encoded.
 * childSerializers and both methods share the index order in descriptor: 0 for id and 1 for
 * callSid.
 */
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

@OptIn(InternalSerializationApi::class)
object VoicemailDetailsDTOSerializer : GeneratedSerializer<VoicemailDetailsDTO> {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        Long.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): VoicemailDetailsDTO {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var id: Long? = null
        var callSid: String? = null
        var shouldContinue = true
        while (shouldContinue) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                // id goes through Long.serializer(), so it must be an integer within Long range; a
                // null in the input keeps it null.
                0 -> id = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, Long.serializer(), id)
                1 -> callSid = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), callSid)
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // For input {"callSid":"X"} only index 1 is seen, which gives a DTO with a null id and
        // callSid "X".
        return VoicemailDetailsDTO(id, callSid)
    }

    override fun serialize(encoder: Encoder, value: VoicemailDetailsDTO) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, Long.serializer(), value.id)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.callSid != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.callSid)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Both elements are optional, so an empty object decodes to a DTO with two nulls rather than
     * failing.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.CallLogsResponseDTO.CallLogDTO.VoicemailDetailsDTO",
        this,
        2
    ).also { it.addElement("id", isOptional = true) }
        .also { it.addElement("callSid", isOptional = true) }
}
