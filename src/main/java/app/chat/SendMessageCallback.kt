package app.chat

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

/**
 * Runs once the group is created (GroupCreateAction.HandleCreateClick, DropdownMenuLambda tag 26):
 * leaves the compose screen and opens the new group's conversation, as GroupCreateScreen's Create
 * does. [state] and [kind] are kept as the caller hands them; nothing builds tag 26 yet.
 */
class SendMessageCallback(
    private val navController: NavController,
    private val viewModel: GroupCreateViewModel,
    private val state: MutableState<Any?>,
    private val kind: Int
) : (String, String) -> Unit {
    override fun invoke(groupSid: String, groupName: String) {
        navController.popBackStack()
        navController.navigate(app.media.Routes.build("group_conversation", arrayOf(viewModel.jcNumber, groupName, groupSid)))
    }
}
