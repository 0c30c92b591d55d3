/*
 * Fetches one contact by id and copies its fields into the form's state, keeping isBusy true while
 * the fetch and copying run.
 */
package app.contact

internal class LoadContactDetails(
    private val viewModel: FormViewModel,
    private val contactId: String
) {
    suspend operator fun invoke() {
        viewModel.isBusy.value = true
        val result = viewModel.repository.getContactDetails(contactId)
        // On success each contact field goes to a view-model field of a different name; for
        // example, email is stored in errorMessage.
        result.getOrNull()?.let { contact ->
            viewModel.nameText.value = contact.firstName
            viewModel.descriptionText.value = contact.lastName
            viewModel.summaryText.value = contact.number
            viewModel.searchQuery.value = contact.company
            viewModel.errorMessage.value = contact.email
            // A null list emits nothing, so the previously held items stay in place.
            contact.additionalNumbers?.let { numbers ->
                viewModel.itemsState.emit(numbers)
            }
        }
        // On failure the error message is sent as an event, or a fixed fallback when the message
        // is null.
        result.exceptionOrNull()?.let { error ->
            viewModel.eventChannel.send(error.message ?: "Failed to fetch contact details")
        }
        viewModel.isBusy.value = false
    }
}
