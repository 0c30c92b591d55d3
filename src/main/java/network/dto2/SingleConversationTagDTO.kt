/*
 * Holds one conversation tag's ids and numbers as optional strings, null when absent.
 */
package network.dto2

import kotlinx.serialization.Serializable

@Serializable
data class SingleConversationTagDTO(
    val id: String? = null,
    val tagid: String? = null,
    val clientNumber: String? = null,
    val justcallNumber: String? = null
)
