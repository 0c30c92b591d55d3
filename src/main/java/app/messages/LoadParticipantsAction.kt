/*
 * Requests the participant list for the view model's group sid and number, and stores it as Loaded
 * or as an EmptyState carrying an error message.
 */
package app.messages

import app.state.EmptyState
import app.state.Loaded

class LoadParticipantsAction(private val viewModel: ParticipantsViewModel) {
    suspend fun run() {
        viewModel.conversationService.l(
            viewModel.groupConversationSid, viewModel.jcNumber
        ).fold(onSuccess = { messages ->
            viewModel.participants.value = Loaded(messages)

        }, onFailure = {
            viewModel.participants.value = EmptyState("Failed to fetch participant list.")

        })
    }
}
