package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wait time arrives as a string and is not parsed here; all three fields default to null when
 * absent. Read through QueueParticipantSerializer, whose keys (clientnumber, waittime, callsid)
 * stand in place of the serial names below.
 */
@Serializable(with = QueueParticipantSerializer::class)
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
