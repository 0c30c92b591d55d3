/*
 * Reads the five form fields from the view model, sends them to apiService.submit and routes the
 * returned Result to the callbacks.
 */
package app.contacts

import app.ui.compose.MultiActionCallback
import app.download.FailedResponse
import kotlinx.coroutines.CoroutineScope

// Saves the contact form; clears the fields on success and reports failures to onError.
class SubmitContactCoroutine(
    val viewModel: EditContactViewModel,
    val onSuccess: MultiActionCallback,
    val onError: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val a = viewModel.apiService
        // The fields are read before the call, and success clears them afterwards, which also
        // wipes any edits typed while the request was pending.
        val value = viewModel.firstName.value
        val value2 = viewModel.lastName.value
        val value3 = viewModel.email.value
        val value4 = viewModel.phone.value
        val value5 = viewModel.company.value
        val result = a.submit(value, value2, value3, value4, value5)
        result.onSuccess {
            viewModel.firstName.value = ""
            viewModel.lastName.value = ""
            viewModel.email.value = ""
            viewModel.phone.value = ""
            viewModel.company.value = ""
            onSuccess()
        }
        // A failed Result skips the success block. A FailedResponse passes its own message to
        // onError, and any other exception gets the fixed network error text.
        val exceptionOrNull = result.exceptionOrNull()
        if (exceptionOrNull != null) {
            if (exceptionOrNull is FailedResponse) {
                onError(exceptionOrNull.message)
            } else {
                onError("A network error has occured.")
            }
        }
    }
}
