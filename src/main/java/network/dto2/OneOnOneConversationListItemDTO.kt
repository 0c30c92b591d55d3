/*
 * Declares a serializable list item with sixteen nullable properties, all defaulting to null, so
 * any subset may be absent on input.
 */
package network.dto2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import network.dto2.ConversationTagDTO as TagDTO

@Serializable
data class OneOnOneConversationListItemDTO(
    val fName: String? = null,
    val lName: String? = null,
    val number: String? = null,
    val contactId: String? = null,
    val dnd: String? = null,
    val readStatus: String? = null,
    val msgId: String? = null,
    val from: String? = null,
    val mms: String? = null,
    val blacklist: String? = null,
    val body: String? = null,
    val replyOrReceive: String? = null,
    val datetimeUtc: String? = null,
    val datetime: String? = null,
    val background: String? = null,
    val tags: List<TagDTO?>? = null
) {
    /**
     * arrayOfNulls(15) fills indices 0 to 14 and plus appends the list serializer as index 15.
     * That gives 16 entries, one per property, and the null entries are the string elements.
     */
    companion object {
        /** By element: tags (15) is a list of tags that may hold nulls; the rest are strings. */
        val SERIALIZERS: Array<KSerializer<*>?> = arrayOfNulls<KSerializer<*>>(15).plus(ListSerializer(TagDTOSerializer.nullable))
    }
}
