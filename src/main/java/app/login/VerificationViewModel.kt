package app.login

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.EmptyStateKt
import app.repository.LoginRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class VerificationViewModel(
    private val repository: LoginRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Empty when the saved state holds no token.
     */
    var verificationToken: String = savedStateHandle.get<String>("verification_token") ?: ""
    val registeredEmail: StateFlow<String> = savedStateHandle.getStateFlow("registered_email", "")
    val registeredPhone: StateFlow<String> = savedStateHandle.getStateFlow("registered_phone", "")
    /**
     * A channel hands each event to one collector only, unlike a state flow that replays its
     * latest value.
     */
    private val scope = Channel<Any>()
    val events = scope.receiveAsFlow()

    // UI state
    val resendSecondsLeft = mutableIntStateOf(120)
    /**
     * Compose state, so the UI recomposes when these values change.
     */
    val busy = mutableStateOf(false)
    val timerRunning = mutableStateOf(false)
    val resendEnabled = mutableStateOf(true)
    val errorMessage = mutableStateOf<String?>(null)
    val resultState = mutableStateOf<String?>(null)

    fun handleAction(action: EmptyStateKt) {
        when (action) {
            // Editing the code clears any shown error.
            OtpUpdatedEvent -> {
                errorMessage.value = null
            }

            ResendOtpClickedEvent -> {
                // Launched in viewModelScope, so the job is cancelled when the view model is
                // cleared.
                viewModelScope.launch { resendOtpJob(this@VerificationViewModel) }
            }

            is SubmitOTPClicked -> {
                // Each submit click starts its own coroutine; nothing here stops two from running
                // at once.
                viewModelScope.launch { submitOtpJob(this@VerificationViewModel, action) }
            }
        }
    }
}
