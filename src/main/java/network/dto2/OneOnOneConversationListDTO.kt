package network.dto2

import kotlinx.serialization.Serializable
import network.dto2.OneOnOneConversationListItemDTO as OneOnOneConversationListItem
import network.dto2.ConversationTagDTO as TagDTO

/**
 * All properties default to null, so any field missing from the response decodes as null instead
 * of failing.
 */
@Serializable
public data class OneOnOneConversationListDTO(
    val count: Int? = null,
    val status: String? = null,
    val message: String? = null,
    val data: List<OneOnOneConversationListItem?>? = null,
    val allTags: List<TagDTO?>? = null,
)
