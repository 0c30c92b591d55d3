/*
 * Deletes a tag through the resource provider and brings the view model's state in line with the
 * reply. A successful deletion sends two events and removes the tag from the selected items,
 * contact events and selected accounts. A refused one either puts the tag id into
 * conversationState or shows the server message. The progress message is cleared after every
 * outcome, including a network failure.
 */
package app.messages

import app.inbox.DeleteTagResponse

class DeleteMessageJob(
    private val action: ConversationTagDeleted,
    private val viewModel: AddContactViewModel,
) {
    suspend operator fun invoke() = with(viewModel) {
        val tagId = action.tagId
        resourceProvider.fetchAccessState(
            tagId = tagId,
            isForced = action.isForced
        ).onSuccess { response ->
            with(response as DeleteTagResponse) {
                if (isSuccessful) {
                    eventChannel.send(ValueUpdatedEvent)
                    eventChannel.send(TagRemovedEvent)
                    // Drop every entry that still carries the deleted tag
                    selectedItemsState.update {
                        selectedItemsState.value
                            .filterNot { it.id == tagId }
                    }
                    contactEventsState.update {
                        contactEventsState.value
                            .filterNot { it.id == tagId }
                    }
                    selectedAccounts.update { selectedAccounts.value - tagId }
                } else {
                    // When the tag is still tied to a conversation, its id goes to
                    // conversationState and no error is shown; a blank server message is ignored.
                    if (isAssociatedWithConversation) {
                        conversationState.update { tagId }
                    } else {
                        if (message.isNotBlank()) errorMessageState.update {
                            message
                        }
                    }
                }

            }
        }.onFailure {
            errorMessageState.update {
                "A network error has occured."
            }
        }.also { infoMessageState.update { null } }
    }
}
