package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wait time arrives as a string and is not parsed here; all three fields default to null when
 * absent.
 */
@Serializable
data class QueueParticipantDTO(
    @SerialName(
        "client_num"
    )
    val clientNum: String? = null,
    @SerialName(
        "wait_time"
    )
    val waitTime: String? = null,
    @SerialName("call_sid")
    val callSid: String? = null,
)
