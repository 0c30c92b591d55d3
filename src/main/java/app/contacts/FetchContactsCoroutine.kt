package app.contacts

import state.ContactListState as ContactListUiState

/**
 * Coroutine that updates UI value for [ContactListUiState.Loaded].
 *
 * @param query The text currently being queried.
 */
private suspend fun FetchContactsCoroutine(query: String, viewModel: EditContactViewModel) {
    viewModel.contactRepository.queryContactsAndNumbers(query).onSuccess { response ->
        viewModel.state.value = if (response.success) {
            ContactListUiState.Loaded(response.data ?: ArrayList())
        } else {
            ContactListUiState.Error(response.message)
        }
    }.onFailure {
        // Any thrown failure is shown as one fixed network error, not its exception text.
        viewModel.state.value = ContactListUiState.Error("A network error has occured.")
    }
}

/** The search the view model launches; no text finds every contact. */
fun SearchContactsCoroutine(query: String?, viewModel: EditContactViewModel): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { FetchContactsCoroutine(query.orEmpty(), viewModel) }
