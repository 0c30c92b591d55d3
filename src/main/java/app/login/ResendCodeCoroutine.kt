/*
 * Requests a new SMS code for the current verification token and updates VerificationViewModel
 * with the outcome.
 */
package app.login

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResendCodeCoroutine(
    private val viewModel: VerificationViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        val repository = viewModel.repository
        val token = viewModel.verificationToken
        val result = repository.requestSmsCode(token)
        // On a delivered code, the countdown starts on the IO dispatcher, busy is set, and
        // CodeSentEvent is sent. Reaching the SMS limit sets a message and turns off resending,
        // and any other reply sends ErrorEvent.
        if (result.isSuccess) {
            val details = result.getOrThrow()
            if (details.isSuccessful) {
                viewModel.viewModelScope.launch(Dispatchers.IO) { resendCountdownJob(viewModel) }
                viewModel.busy.value = true
                // Storing the returned token means the next run sends this token rather than the
                // old one.
                viewModel.verificationToken = details.verificationToken
                viewModel.events.send(CodeSentEvent)
            } else if (details.isSMSLimitReached) {
                viewModel.errorMessage.value =
                    "You've reached the limit for resending the code. If you still haven\u2019t received it, contact us at help@support.example"
                viewModel.canResend.value = false
            } else {
                viewModel.events.send(ErrorEvent)
            }
        }
        // A failed Result skips the success branch above, so this check is the only place it is
        // reported.
        if (result.exceptionOrNull() != null) {
            viewModel.events.send(ErrorEvent)
        }
    }
}
