/*
 * Fetches one message detail for the given number, display name and sid, and puts it at the front
 * of the view model's message list.
 */
package app.messages

class AppendAttachmentAction(
    private val viewModel: AddContactViewModel,
    private val number: String,
    private val displayName: String,
    private val sid: String
) {
    suspend fun run() {
        // With no selected contact, the bot flag defaults to false.
        val isBotActive = viewModel.selectedContact.value?.isBotActive ?: false
        viewModel.repository.parseMessageDetail(
            number, displayName, sid, isBotActive
        ).getOrNull()?.let { message ->
            val updatedList = listOf(message) + viewModel.emptyListState.value
            viewModel.emptyListState.value = updatedList
        }
    }
}
