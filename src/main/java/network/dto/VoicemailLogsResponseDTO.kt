/*
 * Holds a success flag and a list of voicemail logs, each optional; the companion keeps
 * per-element serializers, with null for success.
 */
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Encoding and decoding go through VoicemailLogsResponseSerializer rather than the default one.
 */
@Serializable(with = VoicemailLogsResponseSerializer::class)
data class VoicemailLogsResponseDTO(
    val success: Boolean? = null,
    val data: List<VoicemailLogDTO>? = null,

    ) {
    companion object {
        /** By element: the voicemail logs' list (1, "response"); success is built-in. */
        val serializers: Array<KSerializer<*>?> = arrayOf(null, ListSerializer(VoicemailLogDTO.serializer()))
    }
}
