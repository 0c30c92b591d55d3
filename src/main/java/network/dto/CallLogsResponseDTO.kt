package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * A missing response key yields null, not an empty list.
 */
@Serializable(with = CallLogsResponseDTOSerializer::class)
data class CallLogsResponseDTO(
    @SerialName("success")
    val success: Boolean? = null,

    @SerialName("response")
    val data: List<CallLogDTO>? = null
) {
    companion object {
        /** By element: the call logs' list (1) over CallLogDTOSerializer; success is built-in. */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(null, ListSerializer(CallLogDTOSerializer))
    }
}
