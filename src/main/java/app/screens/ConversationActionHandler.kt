/*
 * Opens a conversation screen for a clicked list item, passing the view model's jcNumber to the
 * opener.
 */
package app.screens

import androidx.navigation.NavController
import app.calling.ListItemComponent
import app.inbox.GroupConversationItem
import app.inbox.OneOnOneConversationListItem

class ConversationActionHandler(
    val mode: Int,
    val viewModel: DirectMessageDraftViewModel,
    val navController: NavController,
) : ((Any?) -> Unit) {
    /**
     * Mode 0 expects a group item and opens it by name and id. Any other mode expects a one-on-one
     * item and opens it by name, number and contact id. A mismatched item fails its cast.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val conversation = value as GroupConversationItem
                ListItemComponent.openGroupConversation(
                    navController,
                    viewModel.jcNumber,
                    conversation.conversationName,
                    conversation.conversationId,
                    null,
                )
            }
            else -> {
                val conversation = value as OneOnOneConversationListItem
                ListItemComponent.openConversation(
                    navController,
                    viewModel.jcNumber,
                    conversation.name,
                    conversation.fromNumber,
                    conversation.contactId,
                    null,
                    false,
                    112,
                )
            }
        }
    }
}
