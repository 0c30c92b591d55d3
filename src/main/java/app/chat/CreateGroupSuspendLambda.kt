/*
 * Sends the group-creation request in the view model's scope. A successful fetch passes the new
 * conversation's id and name to onGroupCreated; otherwise an error is shown. In every case the
 * loading flag is cleared at the end.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun render(
    vm: GroupCreateViewModel,
    onGroupCreated: (String, String) -> Unit
) {
    vm.viewModelScope.launch {
        // The sender is the number found for jcNumber, or jcNumber itself while searchResults is
        // still null.
        val result = vm.api.j(
            vm.groupName.value,
            vm.searchResults.value?.number ?: vm.jcNumber,
            vm.selectedClients.map { it.number },
            vm.members.map { it.number },
            vm.message.value
        )

        result.onSuccess { res ->
            res.details.isBlank()
            if (res.isFetchSuccessful) {
                onGroupCreated(res.groupConversationSid, res.groupName)
            } else {
                vm.errorMessage.value = res.errorMessage
            }
        }
        // Only a failed call lands here; a server refusal is handled above with its own message.
        if (result.exceptionOrNull() != null) {
            vm.errorMessage.value = "A network error has occured."
        }
        vm.isLoading.value = false
    }
}
