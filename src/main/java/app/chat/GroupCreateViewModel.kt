/*
 * Holds the group-creation screen's state as Compose state, so the UI redraws on each change. That
 * state is a name, a message, picked contacts, messaging-number members, an error text and a
 * loading flag. Every user action enters through handleAction. AddMember goes through readBuffer,
 * which fills members asynchronously. The create click validates the inputs, sets isLoading, and
 * hands off to render, which sends the request and later clears the flag. searchResults and
 * clientsFlow expose repository flows as StateFlows while the screen subscribes.
 */
package app.chat

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.inbox.Contact
import app.inbox.JcMessagingNumber as MessagingNumber
import app.repository.NumberRepository
import io.sentry.Y0_2
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class GroupCreateViewModel(
    val api: Y0_2,
    val repository: NumberRepository,
    val analyticsHelper: EventTracker, // Inject Analytics
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing argument falls back to empty. It is then used both for the lookup and as render's
     * sender fallback.
     */
    val jcNumber: String = savedStateHandle.get<String>("jc_number") ?: ""

    // Search & Selection
    val searchResults: StateFlow<MessagingNumber?> = repository.findMessagingNumber(jcNumber)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null) // The messaging number found for jcNumber
    val clientsFlow: StateFlow<List<Contact>> = repository.getClients()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList()) // The list of contacts to pick from

    // --- UI State ---
    val groupName = mutableStateOf("")
    val message = mutableStateOf("")

    // The Buckets
    val selectedClients = mutableStateListOf<Contact>()
    val members = mutableStateListOf<MessagingNumber>()

    // UI Feedback
    val errorMessage = mutableStateOf<String?>(null)
    val isLoading = mutableStateOf(false)

    fun handleAction(action: GroupCreateAction) {
        when (action) {
            is GroupCreateAction.UpdateGroupName -> {
                groupName.value = action.name
            }
            is GroupCreateAction.AddClient -> {
                // Builds a contact from the typed number with fixed values in the other fields.
                // Repeated adds of the same number give repeated entries, since nothing checks for
                // duplicates.
                selectedClients.add(Contact("0", "", "", action.number, ""))
            }
            is GroupCreateAction.RemoveClient -> {
                // removeAt throws if the index is outside the list.
                selectedClients.removeAt(action.index)
            }
            is GroupCreateAction.AddClients -> {
                // Only contacts not already selected are added, compared by equality. Duplicates
                // within the incoming list itself are kept.
                @Suppress("UNCHECKED_CAST")
                selectedClients.addAll(action.contacts as List<Contact> - selectedClients.toSet())
            }
            is GroupCreateAction.AddMember -> {
                // Returns at once; the member appears only when the lookup finishes.
                readBuffer(this, action.number)
            }
            is GroupCreateAction.RemoveMember -> {
                members.removeAt(action.index)
            }
            is GroupCreateAction.AddMembers -> {
                // Same rule as AddClients: already present members are skipped by equality.
                members.addAll(action.members - members.toSet())
            }
            is GroupCreateAction.UpdateMessage -> {
                message.value = action.message
            }
            is GroupCreateAction.HandleCreateClick -> {
                // 1. Validate Inputs
                if (groupName.value.isBlank()) {
                    // Checks run in order, and the first failing one sets its message and stops
                    // creation.
                    errorMessage.value = "Group name can't be blank."
                    return
                }
                if (message.value.isBlank()) {
                    errorMessage.value = "Message can't be blank."
                    return
                }
                if (selectedClients.isEmpty()) {
                    errorMessage.value = "There should be at least one client in the group."
                    return
                }

                // 2. Validate Counts (Limit 10 total: Selected + Members)
                val totalMembers = selectedClients.size + members.size
                // The limit covers both lists together. For example, 6 contacts plus 5 members
                // give 11 and are refused, while 10 contacts and 0 members pass.
                if (totalMembers > 10) {
                    errorMessage.value = "Maximum 10 members allowed in a group."
                    return
                }

                // 3. Execute Creation
                isLoading.value = true
                // isLoading stays true until render's request ends, on success or failure.
                render(this, action.onGroupCreated)
            }
            is GroupCreateAction.DismissError -> {
                errorMessage.value = null
            }
        }
    }
}
