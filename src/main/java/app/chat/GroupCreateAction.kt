package app.chat

import app.inbox.JcMessagingNumber as MessagingNumber

/** What the group-create screen asks of [GroupCreateViewModel.handleAction]. The
 * nested names are the event classes the screen's handlers build. */
abstract class GroupCreateAction {
    typealias UpdateGroupName = GroupNameUpdated

    typealias AddClient = ClientNumberAdded

    typealias RemoveClient = ClientContactRemovedEvent

    typealias AddClients = ClientContactsPicked

    typealias AddMember = AgentNumberAdded

    typealias RemoveMember = AgentNumberRemovedEvent

    data class AddMembers(val members: List<MessagingNumber>) : GroupCreateAction()

    data class UpdateMessage(val message: String) : GroupCreateAction()

    /** Creates the group; [onGroupCreated] receives what the created conversation is opened with. */
    data class HandleCreateClick(val onGroupCreated: (String, String) -> Unit) : GroupCreateAction()

    data object DismissError : GroupCreateAction()
}
