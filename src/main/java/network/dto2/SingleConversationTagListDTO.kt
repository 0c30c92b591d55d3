/*
 * Wraps a message string and a nullable list of nullable tags, both defaulting to null, so a
 * response missing either key still decodes.
 */
package network.dto2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import network.dto2.SingleConversationTagDTO as SingleConversationTag

@Serializable
data class SingleConversationTagListDTO(
    val message: String? = null,
    val data: List<SingleConversationTag?>? = null,
) {
    /**
     * The entries are typed KSerializer<*>?, so a caller needs a cast before using slot 1 for a
     * typed list.
     */
    companion object {
        /** By element: data (1) is the tags' list; message is built-in. */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(null, ListSerializer(SingleConversationTagSerializer.nullable))
    }
}
