package network.dto2

import kotlinx.serialization.Serializable

/** One page of the messages of a conversation; nextPage is absent on the last page. */
@Serializable
data class OneOnOneMessageListDTO(
    val status: String? = null,
    val total: String? = null,
    val nextPage: String? = null,
    val messages: List<OneOnOneMessageDTO?>? = null,
)
