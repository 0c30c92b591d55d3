/*
 * Checks that a name and a number are present, then saves the whole form through the repository,
 * navigating and resetting on success. On failure, it reports the error message.
 */
package app.contact

internal class SaveContactAction(
    private val viewModel: FormViewModel,
    private val contactId: String
) {
    suspend operator fun invoke() {
        // A name counts as missing only when both first and last name are blank.
        val isNameEmpty = viewModel.nameText.value.isBlank() && viewModel.descriptionText.value.isBlank()
        // Whitespace-only text counts as blank here too.
        val isNumberEmpty = viewModel.summaryText.value.isBlank()

        if (isNameEmpty || isNumberEmpty) {
            // Names what is missing, as the create sheet (ContactViewModel) does.
            val errorMsg = if (isNameEmpty && isNumberEmpty) "Please enter name and number" else if (isNameEmpty) "Please enter name" else "Please enter number"
            viewModel.eventChannel.send(errorMsg)
            // Returns before isDone is set, so a failed check leaves the done flag unchanged.
            return
        }

        // isDone stays true while the repository saves and is cleared after the result is handled.
        viewModel.isDone.value = true
        val result = viewModel.repository.saveContact(
            contactId,
            viewModel.nameText.value,
            viewModel.descriptionText.value,
            viewModel.summaryText.value,
            viewModel.searchQuery.value,
            viewModel.errorMessage.value,
            viewModel.itemsState.value
        )

        if (result.isSuccess) {
            // On success a navigation controller is sent on resultChannel before reset clears the
            // form.
            viewModel.resultChannel.send(NavHostController())
            viewModel.reset()
        }

        // A failed result sends its message, or a fixed fallback when the message is null.
        result.exceptionOrNull()?.let { error ->
            viewModel.eventChannel.send(error.message ?: "Failed to save contact")
        }

        viewModel.isDone.value = false
    }
}
