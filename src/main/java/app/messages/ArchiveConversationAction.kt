/*
 * Sends the archive request for a conversation sid and title while a progress message is shown,
 * then reports the outcome through the event channel or the error state.
 */
package app.messages

class ArchiveConversationAction(
    private val viewModel: AddContactViewModel,
    private val sid: String,
    private val title: String
) {
    suspend fun run() {
        viewModel.infoMessageState.value = "Archiving .."
        val result = viewModel.repository.uploadAttachment(sid, title, true)
        // A reply other than success counts as failure, the same as an exception.
        result.fold(onSuccess = { isArchived ->
            if (isArchived.status == "success") {
                // Only a status of exactly "success" emits ActiveCallState.
                viewModel.eventChannel.send(ActiveCallState)
            } else {
                viewModel.errorMessageState.value = "Something went wrong"
            }
            viewModel.infoMessageState.value = null
        }, onFailure = {
            viewModel.errorMessageState.value = "Something went wrong"
            viewModel.infoMessageState.value = null
        })
    }
}
