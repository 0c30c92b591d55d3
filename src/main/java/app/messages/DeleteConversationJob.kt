/*
 * Deletes the current conversation once the repository's status flags allow it. Without permission
 * it only posts an error and returns; otherwise it shows a progress message, sends the request and
 * clears that message after either outcome.
 */
package app.messages

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class DeleteConversationJob(
    private val viewModel: AddContactViewModel
) {
    suspend operator fun invoke() = with(viewModel) {
        // Current permission state decides whether the user may delete
        val canDeleteConversation = combine(
            repository.status.isAdmin,
            repository.status.canDeleteConversations
        ) { isAdmin, canDelete -> isAdmin == true || canDelete == true }.first()
        // Both flags must emit once before first returns, and a null flag counts as false, so only
        // an explicit true from either one grants access.
        if (!canDeleteConversation) {
            errorMessageState.update {
                "To use this feature, contact your account owner or admin for permission."
            }
            return@with
        }
        infoMessageState.update { "Deleting conversation" }
        // Falls back to the view model's jcNumber when no contact is selected or the selected
        // contact has a null number.
        val jcNumber = selectedContactFlow.value?.number ?: jcNumber
        repository.sendRawRequest(jcNumber, clientNumber)
            .onSuccess {
                // A successful reply emits ActiveCallState, any other shows the generic error.
                if (it.status == "success") {
                    eventChannel.send(ActiveCallState)
                } else {
                    errorMessageState.update { "Something went wrong." }
                }
            }.onFailure {
                errorMessageState.update {
                    "A network error has occured."
                }
            }.also { infoMessageState.update { null } }
    }
}
