/*
 * Asks the repository to connect the given queue and call, then reports the outcome through the
 * callbacks. On success it also loads rating categories into the view model's rating status.
 */
package app.calls

import androidx.lifecycle.viewModelScope
import app.state.EmptyState
import app.state.Loaded
import app.state.Loading
import kotlinx.coroutines.launch

class ConnectJob(
    private val viewModel: CallingViewModel,
    private val queueSid: String,
    private val callSid: String,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
) {
    suspend fun run() {
        val result = viewModel.callingRepository.updateProfile(queueSid, callSid)
        if (result.isSuccess) {
            onSuccess()
            viewModel.ratingStatus.value = Loading

            // Launched in viewModelScope, so run returns before the categories arrive, and
            // ratingStatus stays Loading until then.
            viewModel.viewModelScope.launch {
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
        if (result.isFailure) onFailure()
    }
}
