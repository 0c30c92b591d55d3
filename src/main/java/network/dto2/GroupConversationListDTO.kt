package network.dto2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

/**
 * Status and count arrive as strings here, unlike the integer status elsewhere.
 */
@Serializable
data class GroupConversationListDTO(
    val status: String? = null,
    val count: String? = null,
    val message: String? = null,
    val groups: List<GroupConversationListItemDTO?>? = null,
) {
    companion object {
        /** By element: groups (3) is a list of group items that may hold nulls; the rest are strings. */
        val serializers: Array<KSerializer<*>?> = arrayOf(null, null, null, ListSerializer(GroupConversationListItemDTO.serializer().nullable))
    }
}
