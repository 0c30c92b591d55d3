/*
 * Validates the first name, creates a contact from the form fields and client number, and updates
 * the warning, event and name state from the result.
 */
package app.messages

import app.download.FailedResponse

class SendComposedMessageAction(private val viewModel: AddContactViewModel) {
    suspend fun run() {
        // A null or blank first name stops here with an error, before any request.
        if (viewModel.firstNameState.value.isNullOrBlank()) {
            viewModel.errorMessageState.value = "Please enter first name"
            return
        }

        viewModel.isWarningShown.value = true
        val result = viewModel.sessionHolder.createContact(
            viewModel.firstNameState.value ?: "",
            viewModel.lastNameState.value,
            viewModel.emailState.value,
            viewModel.tagsState.value,
            viewModel.clientNumber
        )
        // Both outcomes clear isWarningShown. Success emits LayoutJob and sets clientName: "Ann"
        // with a null last name gives "Ann ". Failure shows a FailedResponse's own message, or a
        // generic network text for any other error.
        result.fold(
            onSuccess = {
                viewModel.isWarningShown.value = false
                viewModel.eventChannel.send(LayoutJob)
                viewModel.clientName.value =
                    "${viewModel.firstNameState.value} ${viewModel.lastNameState.value ?: ""}"
            },
            onFailure = { error ->
                viewModel.isWarningShown.value = false
                viewModel.errorMessageState.value = when (error) {
                    is FailedResponse -> error.message
                    else -> "A network error has occured."
                }
            })
    }
}
