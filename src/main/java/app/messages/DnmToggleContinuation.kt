/*
 * Flips the DNM flag held by the view model through the session holder. It shows an info message
 * while the request runs, sends the negated state, and writes that state back only when the call
 * returns true. A false result or a failure sets an error message instead, and the info message is
 * cleared once the result has been handled.
 */
package app.messages

class DnmToggleContinuation(
    private val viewModel: AddContactViewModel) {
        suspend fun run() {
            viewModel.dnmEnabled.value.let { currentState ->
                // flip it
                val updatedState = !currentState

                // The message follows the target state, so turning DNM on reads "Adding".
                viewModel.infoMessageState.value = if (updatedState)
                    "Adding number to DNM list"
                else
                    "Removing number from DNM list"

                // A null or blank client contact id is sent as "0". For example, "" becomes "0",
                // while "c42" is passed unchanged.
                val result = viewModel.sessionHolder.updateDnmStatus(
                    isEnabled = updatedState,
                    contactId = viewModel.getClientContactId().let { id ->
                        if (id.isNullOrBlank())
                            "0"
                        else
                            id
                    },
                    dialabilityVal = 2,
                    lineId = viewModel.clientNumber)

                result.onSuccess { theResult ->
                    if (theResult)
                        // Assigns the confirmed updatedState rather than flipping the current value,
                        // so a change made while the call was pending is not toggled again.
                        viewModel.dnmEnabled.value = updatedState
                    else
                        viewModel.errorMessageState.value = "Something went wrong."
                }
                result.onFailure {
                    viewModel.errorMessageState.value = "A network error has occured."
                }
                // This runs after both result handlers, so the info message is cleared whether the
                // update worked or not.
                viewModel.infoMessageState.value = null
            }
        }
}
