/*
 * Wraps a one-on-one message payload together with a status string; both default to null.
 */
package network.dto2

import kotlinx.serialization.Serializable

@Serializable
data class OneOnOneNewMessageDTO (
    val status: String? = null,
    val data: OneOnOneNewMessageData? = null
)
