package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Client details of an incoming phone call
 */
@Serializable
data class IncomingCallDetailsDTO(
    @SerialName("client_time")
    val clientTime: String? = null,
    @SerialName("name")
    val clientName: String? = null,
    /** "1" when the code was verified. */
    @SerialName("status")
    val status: String? = null,
    @SerialName("detail")
    val detail: String? = null,
)
