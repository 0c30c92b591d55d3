/*
 * Holds a list of one-on-one conversations with a count, status text, message and the tag list;
 * every field is nullable and defaults to null.
 */
package network.dto2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import network.dto2.OneOnOneConversationListItemDTO
import network.dto2.ConversationTagDTO as TagDTO

/**
 * List entries are nullable too, so a null item inside data or allTags is kept.
 */
@Serializable(with = OneOnOneConversationListDTOSerializer::class)
public data class OneOnOneConversationListDTO(
    val count: Int? = null,
    val status: String? = null,
    val message: String? = null,
    val data: List<OneOnOneConversationListItemDTO?>? = null,
    val allTags: List<TagDTO?>? = null,
) {
    /**
     * Array positions follow the property order, so adding or moving a property needs a matching
     * entry here.
     */
    companion object {
        /** By element: data (3) is the conversations' list and allTags (4) the tags'; the rest are built-in. */
        val childSerializers: Array<KSerializer<*>?> =
            arrayOf(null, null, null, ListSerializer(OneOnOneConversationListItemSerializer.nullable), ListSerializer(TagDTOSerializer.nullable))
    }
}
