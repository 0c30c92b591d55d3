/*
 * Sets loaded to Loading, fetches team agents for code and publishes them grouped by type, or an
 * EmptyState if the response or request fails.
 */
package app.calling.live

import app.state.EmptyState
import app.state.Loaded
import app.state.Loading
import kotlinx.coroutines.delay

suspend fun loadGroupedDataCoroutine(viewModel: CallViewModel, code: String) {
    viewModel.loaded.value = Loading

    if (code.isNotBlank()) {

        // A non-blank code waits 600 ms first, while a blank one loads at once.
        delay(600)
    }

    val result = viewModel.callingRepository.getTeamAgents(code)

    result.onSuccess { response ->
        val agents = response.data
        viewModel.loaded.value = if (response.success && agents != null) {
            Loaded(agents.groupBy { it.type })
        } else {
            EmptyState("Something went wrong")
        }
    }

    if (result.isFailure) {

        viewModel.loaded.value = EmptyState("A network error has occured.")
    }
}
