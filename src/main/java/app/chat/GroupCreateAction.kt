package app.chat

import app.inbox.Contact
import app.inbox.JcMessagingNumber as MessagingNumber

/** What the group-create screen asks of [GroupCreateViewModel.handleAction]. */
abstract class GroupCreateAction {
    data class UpdateGroupName(val name: String) : GroupCreateAction()

    data class AddClient(val number: String) : GroupCreateAction()

    data class RemoveClient(val index: Int) : GroupCreateAction()

    data class AddClients(val clients: List<Contact>) : GroupCreateAction()

    data class AddMember(val number: String) : GroupCreateAction()

    data class RemoveMember(val index: Int) : GroupCreateAction()

    data class AddMembers(val members: List<MessagingNumber>) : GroupCreateAction()

    data class UpdateMessage(val message: String) : GroupCreateAction()

    /** Creates the group; [onGroupCreated] receives what the created conversation is opened with. */
    data class HandleCreateClick(val onGroupCreated: (String, String) -> Unit) : GroupCreateAction()

    data object DismissError : GroupCreateAction()
}
