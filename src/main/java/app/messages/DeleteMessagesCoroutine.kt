/*
 * Runs up to two deletion requests on the view model's resource provider, one for idsToDelete and
 * one for remoteIds, and skips each whose set is empty. On success, each request reports
 * MessagesChangedEvent through errorReporter.flush and then updates pendingIds and
 * conversationTags. The first adds its ids to pendingIds and drops tags with those ids. The second
 * removes its ids from pendingIds and appends the matching tags from allConversationTags. Error
 * texts from both requests are joined in one buffer, which is published to errorMessageState only
 * if it is non-blank.
 */
package app.messages

import app.download.FailedResponse

class DeleteMessagesCoroutine(
    private val idsToDelete: Set<String>,
    private val viewModel: AddContactViewModel,
    private val remoteIds: Set<String>,
) {
    suspend operator fun invoke() {
        val errorMessage = StringBuffer()

        if (idsToDelete.isNotEmpty()) {
            // The selected contact's number takes priority. jcNumber is used only when no contact
            // is selected or the contact's number is null.
            val number = viewModel.selectedContactFlow.value?.number ?: viewModel.jcNumber
            val result = viewModel.resourceProvider.deleteMessages(
                number = number,
                clientNumber = viewModel.clientNumber,
                ids = idsToDelete.toList(),
            )
            result.getOrNull()?.let {
                viewModel.errorReporter.flush(MessagesChangedEvent)
                viewModel.pendingIds.value = viewModel.pendingIds.value + idsToDelete
                viewModel.conversationTags.value = viewModel.conversationTags.value.filter { tag ->
                    tag.id !in idsToDelete
                }
            }
            result.exceptionOrNull()?.appendErrorMessage(errorMessage)
        }
        if (remoteIds.isNotEmpty()) {
            val number = viewModel.selectedContactFlow.value?.number ?: viewModel.jcNumber
            val result = viewModel.resourceProvider.deleteRemoteMessages(
                number = number,
                clientNumber = viewModel.clientNumber,
                ids = remoteIds.toList(),
            )
            result.getOrNull()?.let {
                viewModel.errorReporter.flush(MessagesChangedEvent)
                viewModel.pendingIds.value = viewModel.pendingIds.value - remoteIds
                viewModel.conversationTags.value = viewModel.conversationTags.value +
                    viewModel.allConversationTags.value.filter { it.id in remoteIds }
            }
            result.exceptionOrNull()?.appendErrorMessage(errorMessage)
        }

        if (errorMessage.isNotBlank()) {
            viewModel.errorMessageState.value = errorMessage.toString()
        }
    }

    private fun Throwable.appendErrorMessage(errorMessage: StringBuffer) {
        // FailedResponse messages are kept as they are. Other throwables add the network error
        // text.
        val message = if (this@appendErrorMessage is FailedResponse) {
            this@appendErrorMessage.message
        } else {
            "A network error has occured."
        }
        // For example, a FailedResponse with "Not found" followed by any other throwable gives
        // "Not found\nA network error has occured.". A blank message adds nothing, not even a
        // separator.
        if (message.isNotBlank()) {
            if (errorMessage.isNotBlank()) {
                errorMessage.append("\n")
            }
            errorMessage.append(message)
        }
    }
}
