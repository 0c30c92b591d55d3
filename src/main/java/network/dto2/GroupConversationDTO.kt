/*
 * Holds a group conversation reply whose status, count and messages list are all optional and null
 * by default.
 */
package network.dto2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import network.dto2.GroupMessageDTO

@Serializable
public data class GroupConversationDTO(
    public val status: String? = null,
    public val count: String? = null,
    public val messages: List<GroupMessageDTO?>? = null,
) {
  public companion object {
    /**
     * Slots line up with property order: null for status and count, and at index 2 a list
     * serializer whose items go through GroupMessageSerializer and may be null, matching the
     * messages type.
     */
    internal val serializers: Array<KSerializer<*>?> =
        arrayOf(null, null, ListSerializer(GroupMessageSerializer.nullable))
  }
}
