/*
 * Deletes a scheduled message by id, runs the action's callback and sendingFinished on success,
 * and clears the progress message afterwards.
 */
package app.messages

import app.download.FailedResponse

class RetryActionJob(
    private val action: ScheduledMessageDeleted,
    private val viewModel: AddContactViewModel,
) {
    suspend operator fun invoke() = with(viewModel) {
        repository.deleteItem(action.messageId)
            .onSuccess {
                action.onSuccess()
                sendingFinished()
            }.onFailure { error ->
                when (error) {
                    is FailedResponse -> errorMessageState.update {
                        error.message.ifBlank { "Something went wrong." }
                    }
                }
            }.also { infoMessageState.update { null } }
    }
}
