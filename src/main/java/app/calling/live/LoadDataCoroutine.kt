/*
 * Loads skills into networkQuality. A successful response with data becomes Loaded, and any other
 * response becomes EmptyState with its error message.
 */
package app.calling.live

import app.state.EmptyState
import app.state.Loaded

suspend fun loadDataCoroutine(viewModel: CallViewModel) {

    val network = viewModel.callingRepository.getSkills()

    network.onSuccess { response ->
        val skills = response.data
        viewModel.networkQuality.value = if (response.success && skills != null) {

            Loaded(skills)
        } else {

            EmptyState(response.errorMsg)
        }
    }

    if (network.isFailure) {

        // A failed request sets a fixed network-error message instead.
        viewModel.networkQuality.value = EmptyState("A network error has occured.")
    }
}
