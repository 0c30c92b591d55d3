package network.dto2

import kotlinx.serialization.Serializable

/** The reply to sending a message: the new message's id once it is stored. */
@Serializable
data class SendMessageResponse(
    val status: String? = null,
    val message: String? = null,
    val messageId: String? = null,
)
