package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateSavedReplyResponseDTO(
    @SerialName("status") val status: String? = null,
    @SerialName("message") val message: String? = null
) {
    // A field whose bit is not set in seenMask was not read and stays null.
    constructor(seenMask: Int, status: String?, message: String?) : this(
        if (seenMask and 1 == 0) null else status,
        if (seenMask and 2 == 0) null else message,
    )
}
