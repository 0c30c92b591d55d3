package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing data key yields null, not an empty list.
 */
@Serializable
data class CallLogsResponseDTO(
    @SerialName("success")
    val success: Boolean? = null,

    @SerialName("data")
    val data: List<CallLogDTO>? = null
)
