/*
 * Holds the verification screen's state: a token plus registered email and phone taken from the
 * saved state handle, Compose states for the resend countdown, busy and error flags, and an event
 * channel. handleAction routes screen events. An OTP edit clears the error, while resend and
 * submit each start a coroutine in viewModelScope that works on this view model.
 */
package app.login

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.AuthScreenEvent
import app.repository.LoginRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class VerificationViewModel(
    val repository: LoginRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once at construction, so later writes to verification_token in the handle do not reach
     * this field.
     */
    var verificationToken: String = savedStateHandle.get<String>("verification_token") ?: ""
    /**
     * getStateFlow follows the handle, so setting registered_email on it updates this flow.
     */
    val registeredEmail: StateFlow<String> = savedStateHandle.getStateFlow("registered_email", "")
    val registeredPhone: StateFlow<String> = savedStateHandle.getStateFlow("registered_phone", "")
    val events = Channel<Any>()

    // UI state
    val resendSecondsLeft = mutableIntStateOf(120)
    val busy = mutableStateOf(false)
    /**
     * timerRunning both keeps the countdown loop in resendCountdownJob going and stops it.
     */
    val timerRunning = mutableStateOf(false)
    val resendEnabled = mutableStateOf(true)
    val errorMessage = mutableStateOf<String?>(null)
    /** Off for good once the code was resent as often as allowed. */
    val canResend = mutableStateOf(true)
    val resultState = mutableStateOf<String?>(null)

    fun handleAction(action: AuthScreenEvent) {
        when (action) {
            OtpUpdatedEvent.INSTANCE -> {
                errorMessage.value = null
            }

            ResendOtpClickedEvent.INSTANCE -> {
                viewModelScope.launch { ResendCodeCoroutine(this@VerificationViewModel).run(this) }
            }

            is SubmitOTPClicked -> {
                viewModelScope.launch { submitOtpJob(this@VerificationViewModel, action) }
            }
        }
    }
}
