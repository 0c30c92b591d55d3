/*
 * Stores a non-blank name fetched for the client number and sets the contact id to "-1"; on
 * failure the state stays unchanged.
 */
package app.messages

suspend fun reloadCoroutine(viewModel: AddContactViewModel) {
    viewModel.repository.updateItemState(viewModel.clientNumber).onSuccess {
        if (it.isNotBlank()) {
            viewModel.clientName.value = it
            viewModel.clientContactId.value = "-1"
        }
    }
}
