package app.contacts

import kotlinx.coroutines.delay

/**
 * Coroutine that delays search validation call.
 *
 * @param query The text currently being queried.
 */
private suspend fun DelayedValidationCoroutine(query: String, viewModel: EditContactViewModel) {
    // Blank queries skip the 1000 ms wait and search at once.
    if (query.isBlank().not()) delay(1000L) // Debounce time
    viewModel.search(query, true)
}

/** The view model's block that searches for a query once typing pauses. */
fun DebouncedSearchCoroutine(query: String, viewModel: EditContactViewModel): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { DelayedValidationCoroutine(query, viewModel) }
