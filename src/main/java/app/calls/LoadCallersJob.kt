/*
 * Fetches disposition groups from the repository and publishes them, or an error message, as the
 * view model's call status.
 */
package app.calls

import app.state.EmptyState
import app.state.Loaded

class LoadCallersJob(
    private val viewModel: CallingViewModel
) {
    suspend fun run() {
        viewModel.callingRepository.getDispositions().also {
            if (it.isSuccess) {
                val data = it.getOrThrow()
                viewModel.callStatus.value = if (data.isFetchSuccessful) {
                    Loaded(data.dispositionGroupList)
                } else {
                    // A fetch that reports failure shows its own error message, or a generic one
                    // when that is null.
                    EmptyState(data.errorMsg ?: "Something went wrong")
                }
            }

            if (it.isFailure) {
                viewModel.callStatus.value = EmptyState("A network error has occured.")
            }
        }
    }
}
