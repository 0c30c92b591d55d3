package app.calls

import app.state.EmptyState
import app.state.Loaded

class LoadStateJob(
    private val viewModel: CallingViewModel
) {
    /** Fetches the callers waiting in the queue again, as ConnectJob does after a connect. */
    suspend fun run() {
        viewModel.callingRepository.fetchCategories().also {
            if (it.isSuccess) {
                viewModel.ratingStatus.value = Loaded(it.getOrThrow())
            }
            if (it.isFailure) {
                viewModel.ratingStatus.value = EmptyState("Something went wrong")
            }
        }
    }
}
