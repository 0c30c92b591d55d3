/*
 * Fetches the disposition list from the repository and publishes it, or an error message, as the
 * view model's hubspotStatus.
 */
package app.calls

import app.state.EmptyState
import app.state.Loaded

class LoadItemsJob(
    private val viewModel: CallingViewModel
) {
    suspend fun run() {
        viewModel.callingRepository.getDispositionList().also {
            if (it.isSuccess) {
                val data = it.getOrThrow()
                viewModel.hubspotStatus.value = if (data.isFetchSuccessful) {
                    Loaded(data.hubspotDispositionList)
                } else EmptyState(data.errorMsg ?: "Something went wrong")
            }

            // A failed Result sets a fixed network-error message rather than any text from the
            // response.
            if (it.isFailure) {
                viewModel.hubspotStatus.value = EmptyState("A network error has occured.")
            }
        }
    }
}
