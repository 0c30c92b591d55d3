/*
 * Holds one entry of a group conversation list as a serializable data class whose eleven
 * properties are all nullable and default to null, so any key the input lacks decodes to null.
 */
package network.dto2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

@Serializable
data class GroupConversationListItemDTO(
    val id: String? = null,
    val author: String? = null,
    val name: String? = null,
    val readStatus: String? = null,
    val body: String? = null,
    val bodyFull: String? = null,
    val recentMsgDateTime: String? = null,
    val datetimeFormatted: String? = null,
    val messageId: String? = null,
    val messageType: String? = null,
    val participants: List<GroupParticipantDTO?>? = null
) {
    companion object {
        /**
         * Positions match the eleven constructor properties in order, and only the last one, for
         * participants, is set: a list serializer over nullable GroupParticipantDTOSerializer
         * elements. The other ten entries are null.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            ListSerializer(
                GroupParticipantDTOSerializer.nullable
            )
        )
    }

}
