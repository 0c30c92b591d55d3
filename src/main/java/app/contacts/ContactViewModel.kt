/*
 * Holds the state of one contact's detail and edit screen and applies the screen's actions to it.
 * Navigation arguments come from the SavedStateHandle, and two loads start as soon as the object
 * is built. handleEvent, also reachable as onAction, writes the text fields, edits the
 * additional-number list, or launches the save, delete and flag coroutines. Screens read the same
 * Compose state objects through the Out properties and observe contactFlowView and the two
 * validation flows.
 */
package app.contacts

import app.inbox.ContactDetails
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.inbox.ContactNumber
import app.ui.compose3.Action
import app.core.ApiService as ContactDeps
import app.state.LoadState
import app.state.Loaded
import app.state.Loading
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ContactViewModel(
    internal val contactDeps: ContactDeps,
    private val analyticsHelper: EventTracker,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * These are read once at construction. The ids are null when the key is absent, and editable
     * falls back to true when no value was passed.
     */
    val contactId: String? = savedStateHandle["contact_id"]
    val contactNumber: String? = savedStateHandle["contact_num"]
    val editable: Boolean = savedStateHandle["should_allow_edit"] ?: true

    /**
     * With neverEqualPolicy, every write notifies readers, even when the same string is written
     * again.
     */
    internal val firstName = mutableStateOf("", neverEqualPolicy())
    internal val lastName = mutableStateOf("", neverEqualPolicy())
    internal val company = mutableStateOf("", neverEqualPolicy())
    internal val phone = mutableStateOf("", neverEqualPolicy())
    internal val email = mutableStateOf("", neverEqualPolicy())

    internal val status: MutableState<LoadState> =
        mutableStateOf(Loading, neverEqualPolicy())
    internal val additionalNumbers = mutableStateListOf<ContactNumber>()
    /**
     * Starts as Loading. The three flag actions act only once this holds a Loaded value.
     */
    internal val contactFlow = MutableStateFlow<LoadState>(Loading)
    val contactFlowView: StateFlow<LoadState> = contactFlow.asStateFlow()

    /**
     * Each Out property is the same state object as its private counterpart, not a copy. Screens
     * therefore see every write that handleEvent makes.
     */
    val firstNameOut = firstName
    val lastNameOut = lastName
    val phoneOut = phone
    val companyOut = company
    val emailOut = email

    internal val events = Channel<Action>()

    val additionalNumbersOut = additionalNumbers
    val statusOut = status

    private val permissions = contactDeps.permissions
    /**
     * True only while the latest base and name values are both true. It reads true before either
     * upstream emits. With WhileSubscribed(0), upstream collection stops as soon as the last
     * collector leaves.
     */
    val validatedName = permissions.baseFlow
        .combine(permissions.nameFlow) { base, name -> base && name }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), true)
    val validatedPhone = permissions.baseFlow
        .combine(permissions.phoneFlow) { base, phone -> base && phone }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), true)

    /**
     * Both loads run concurrently in viewModelScope, with no order between them, and are cancelled
     * when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch { loadDetail() }
        viewModelScope.launch { loadList() }
    }

    /**
     * Action types without a branch here are ignored. The index-based branches throw if the index
     * is outside additionalNumbers.
     */
    fun handleEvent(intent: Action) {
        when (intent) {
            is OnFirstNameEdited -> {
                firstName.value = intent.changedName
            }

            is OnLastNameEdited -> {
                lastName.value = intent.changedName
            }

            is OnCompanyEdited -> {
                company.value = intent.company
            }

            is OnEmailEdited -> {
                email.value = intent.email
            }

            is OnPhoneNumEdited -> {
                phone.value = intent.changedNum
            }

            is OnAdditionalNumberEdited -> {
                updateAdditionalNumber(intent.index, number = intent.changedNum)
            }

            is OnAdditionalNumNameEdited -> {
                updateAdditionalNumber(intent.index, name = intent.changedName)
            }

            is RemoveNumberClicked -> {
                // The entry is flagged instead of deleted, so the list keeps its size and later
                // entries keep the indices that other intents refer to.
                val pastState = additionalNumbers[intent.index]
                additionalNumbers[intent.index] = pastState.copy(isRemoved = true)
            }

            is ContactsScreenClosed -> {
                val empty = ContactNumber("Other", "", "na", false)
                additionalNumbers.add(empty)
            }

            is EditSaveClicked -> viewModelScope.launch {
                submitEdit(intent.onSuccess, intent.onFailure)
            }

            is BlacklistClicked -> {
                // This click does nothing unless a contact id was passed and contactFlow currently
                // holds Loaded data. Its payload is cast to ContactDetails before the flag
                // coroutine starts.
                if (contactId != null) {
                    val result = contactFlow.value
                    if (result is Loaded) {
                        val content = result.data as ContactDetails
                        viewModelScope.launch {
                            setFirstFlag(content, intent.onCompleted)
                        }
                    }
                }
            }

            is DndClicked -> {
                // Follows the same guard and cast as the blacklist branch.
                if (contactId != null) {
                    val result = contactFlow.value
                    if (result is Loaded) {
                        val info = result.data as ContactDetails
                        viewModelScope.launch {
                            setSecondFlag(info, intent.onCompleted)
                        }
                    }
                }
            }

            is DnmClicked -> {
                // Follows the same guard and cast as the blacklist branch.
                if (contactId != null) {
                    val result = contactFlow.value
                    if (result is Loaded) {
                        val info = result.data as ContactDetails
                        viewModelScope.launch {
                            setThirdFlag(info, intent.onCompleted)

                        }
                    }
                }
            }

            is DeleteContactClicked -> viewModelScope.launch {
                deleteContact(intent.onSuccess, intent.onFailure)
            }
        }
    }

    /** The page's tracker, as the screen's page-view coroutines read it (a field, for the Java ones). */
    @JvmField
    val analytics: EventTracker = analyticsHelper

    /** [handleEvent] under the name the screen's dialogs call it by. */
    fun onAction(intent: Action) = handleEvent(intent)

    /**
     * Each non-null argument replaces one field of the entry, and the result is written back at
     * the same index. For example, (2, name = "Work") changes only the name of entry 2. Passing
     * neither argument writes the entry back unchanged, which still counts as a list write.
     */
    private fun updateAdditionalNumber(index: Int, name: String? = null, number: String? = null) {
        additionalNumbers[index] = additionalNumbers[index].let {
            val updated = if (name != null) it.copy(name = name) else it
            if (number != null) updated.copy(number = number) else updated
        }
    }
}
