/*
 * Sends ActiveCallState only when the status is "success"; otherwise it shows an error. The info
 * message is cleared either way.
 */
package app.messages

suspend fun markUnreadCoroutine(viewModel: AddContactViewModel, number: String, body: String) {
    viewModel.infoMessageState.value = "Marking as unread .."
    val result = viewModel.repository.updateSettings(number, body)
    result.onSuccess {
        if (it.status == "success") {
            viewModel.eventChannel.send(ActiveCallState)
        } else viewModel.errorMessageState.value = "Something went wrong"
        viewModel.infoMessageState.value = null
    }
    // A failed Result shows the same error as a non-success status.
    result.exceptionOrNull()?.let {
        viewModel.errorMessageState.value = "Something went wrong"
        viewModel.infoMessageState.value = null
    }
}
