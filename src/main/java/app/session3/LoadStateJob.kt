/*
 * Updates the user profile; on success it runs the success callback, sets the load state to
 * Loading and starts a profile refresh, and on failure it runs the error callback.
 */
package app.session3

import androidx.lifecycle.viewModelScope
import app.state.Loading
import kotlinx.coroutines.launch

private class LoadStateJob(
    private val viewModel: SessionViewModel,
    private val tag: String,
    private val name: String,
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit
) {
    suspend operator fun invoke() {
        if (viewModel.userRepository.updateProfile(tag, name).onSuccess {
            onSuccess.invoke()
            viewModel.loadState.value = Loading
            // The refresh is launched in the view model scope rather than awaited, so invoke
            // returns before the refresh finishes.
            viewModel.viewModelScope.launch {
                ProfileRefreshJob(viewModel)()
            }
        }.isFailure) {
            onError()
        }
    }

}

/**
 * queueSid is passed as the profile tag and callSid as the name.
 */
suspend fun SessionViewModel.loadStateJob(callSid: String, queueSid: String, onSuccess: () -> Unit, onFailure: () -> Unit) =
    LoadStateJob(this, queueSid, callSid, onSuccess, onFailure)()
