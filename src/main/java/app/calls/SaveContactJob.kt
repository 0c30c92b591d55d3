/*
 * Sends the contact fields to the repository's agent settings update and reports the outcome.
 * Success runs the launch action, and failure passes a message to the state setter.
 */
package app.calls

import app.download.FailedResponse
import app.calls.SaveContactAction as LaunchAction

class SaveContactJob(
    private val viewModel: CallingViewModel,
    private val firstName: String,
    private val lastName: String,
    private val phoneNumber: String,
    private val company: String,
    private val email: String,
    private val onSuccess: LaunchAction,
    private val onFailure: StateSetterLambda,
) {
    suspend fun run() {
        viewModel.callingRepository.updateAgentSettings(
            firstName,
            lastName,
            phoneNumber,
            company,
            email
        ).also {
            if (it.isSuccess) {
                onSuccess.invoke()
            }

            // A FailedResponse passes its own message to onFailure, while any other exception gets
            // a fixed network-error text.
            it.exceptionOrNull()?.let { e ->
                when (e) {
                    is FailedResponse -> {
                        onFailure.invoke(e.message)
                    }
                    else -> {
                        onFailure.invoke("A network error has occured.")
                    }
                }
            }
        }
    }
}
