/*
 * Toggles whether the selected contact's number is blocked. It shows a progress message that
 * matches the new state and clears that message after the call.
 */
package app.messages

class ToggleBlockJob(
    private val viewModel: AddContactViewModel,
) {
    suspend operator fun invoke() = with(viewModel) {
        val isBlocked = isBlocked.value.let { !it }
        infoMessageState.update {
            if (isBlocked) "Adding number to black list" else "Removing number from black list"
        }
        // A missing or blank selected number is sent as "0".
        val number = getSelectedContactNumber().orEmpty().ifBlank { "0" }
        sessionHolder.setBlocked(
            blocked = isBlocked,
            callType = 0,
            number = number,
            clientNumber = clientNumber
        ).onSuccess {
            // The reply is read as a Boolean; on true the local flag is flipped, which matches the
            // requested state.
            if (it as Boolean) {
                this.isBlocked.update { !it }
            } else {
                errorMessageState.update { "Something went wrong." }
            }
        }.onFailure {
            errorMessageState.update { "A network error has occured." }
        }.also { infoMessageState.update { null } }
    }
}
