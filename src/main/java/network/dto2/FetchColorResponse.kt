package network.dto2

import kotlinx.serialization.Serializable

/** The name saved for a conversation's contact, and its colour. */
@Serializable
data class FetchColorResponse(
    val status: String? = null,
    val name: String? = null,
    val color: String? = null,
)
