package network.dto2

import kotlinx.serialization.Serializable

/** The callers waiting in the account's queues, and how many there are. */
@Serializable
data class LiveQueueDTO(
    val queueSize: Int? = null,
    val data: List<CallerInQueueDataDTO?>? = null,
)
