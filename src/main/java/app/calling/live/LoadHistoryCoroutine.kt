/*
 * Publishes fetched categories to ratingState as Loaded, or a generic EmptyState when the fetch
 * fails.
 */
package app.calling.live

import app.state.EmptyState
import app.state.Loaded

suspend fun loadHistoryCoroutine(viewModel: CallViewModel) {

    val categories = viewModel.callingRepository.fetchCategories()

    viewModel.ratingState.value = if (categories.isSuccess) {

        Loaded(categories.getOrThrow())
    } else {

        EmptyState("Something went wrong")
    }
}
