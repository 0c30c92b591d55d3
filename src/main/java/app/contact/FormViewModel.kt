/*
 * Holds the state of a contact edit form for Compose and routes every UI event through onEvent.
 * Text fields live in mutableStateOf holders; extra phone numbers live in itemsState, which is
 * exposed as items through stateIn on viewModelScope. SetContactId stores the id and launches
 * LoadContactDetails. SaveContact launches SaveContactAction only when an id is stored, so
 * SetContactId must come first. reset returns everything to its starting values.
 */
package app.contact

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiHolder
import app.calling.ContactFieldSource
import app.calling.ExistingPhoneNumber
import app.calling.NewPhoneNumber
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FormViewModel(
    val repository: ApiHolder
) : ViewModel() {
    /**
     * With no capacity given this is a rendezvous channel, so a send suspends until some collector
     * receives the value.
     */
    val eventChannel = Channel<String>()
    /**
     * receiveAsFlow hands each element to only one collector, even when several collect events at
     * once.
     */
    val events = eventChannel.receiveAsFlow()

    val effectChannel = Channel<Any>()
    val effects = effectChannel.receiveAsFlow()

    // Id of the contact being edited, set by SetContactId
    var pageTitle: String? = null

    /**
     * The private setter only stops code outside the class from replacing the holder; its value is
     * still writable through MutableState.
     */
    var isBusy = mutableStateOf(false)
        private set
    var isDone = mutableStateOf(false)
        private set

    // Form Fields
    var nameText = mutableStateOf("")
        private set
    var descriptionText = mutableStateOf("")
        private set
    var summaryText = mutableStateOf("")
        private set
    var searchQuery = mutableStateOf("")
        private set
    var errorMessage = mutableStateOf("")
        private set

    // Collection State
    val itemsState = MutableStateFlow<List<ContactFieldSource>>(emptyList())

    /**
     * WhileSubscribed() has no stop timeout, so sharing stops as soon as the last subscriber
     * leaves, and collectors see emptyList until the first upstream value arrives.
     */
    val items = itemsState
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            emptyList()
        )

    // Single Entry Point
    fun onEvent(event: ContactUpdate) {
        // Each field event writes a differently named holder: firstName goes to nameText, lastName
        // to descriptionText, number to summaryText, company to searchQuery, and email to
        // errorMessage. SaveContact does nothing while pageTitle is null.
        when (event) {
            is SetContactId -> {
                pageTitle = event.contactId
                // Builds the loader with this view model and the id, then invokes it. Because it
                // runs in viewModelScope, it is cancelled when the view model is cleared.
                viewModelScope.launch { LoadContactDetails(this@FormViewModel, event.contactId)() }
            }

            is UpdateFirstName -> nameText.value = event.firstName
            is UpdateLastName -> descriptionText.value = event.lastName
            is UpdateNumber -> summaryText.value = event.number
            is UpdateCompany -> searchQuery.value = event.company
            is UpdateEmail -> errorMessage.value = event.email

            is AddAdditionalNumber -> {
                // Appends a blank entry labelled "Other", so a list of two entries becomes three.
                itemsState.update { it + NewPhoneNumber(label = "Other", number = "") }
            }

            is RemoveAdditionalNumber -> {
                itemsState.update {
                    // Drops only the entry at that position, so removing index 1 from [a, b, c]
                    // gives [a, c]; an out-of-range index leaves the list unchanged.
                    it.filterIndexed { index, _ -> index != event.index }
                }
            }

            is UpdateAdditionalNumberLabel -> {
                itemsState.update { current ->
                    current.toMutableList().also { list ->
                        if (event.index in list.indices) {
                            // The when must be exhaustive, so these two cases cover every
                            // ContactFieldSource; copy keeps each entry's own subtype and changes
                            // only the label.
                            list[event.index] = when (val item = list[event.index]) {
                                is NewPhoneNumber -> item.copy(label = event.label)
                                is ExistingPhoneNumber -> item.copy(label = event.label)
                            }
                        }
                    }
                }
            }

            is UpdateAdditionalNumberPhone -> {
                itemsState.update { current ->
                    current.toMutableList().also { list ->
                        if (event.index in list.indices) {
                            // Same index guard as the label update: an out-of-range index is
                            // ignored, and only the number changes.
                            list[event.index] = when (val item = list[event.index]) {
                                is NewPhoneNumber -> item.copy(number = event.number)
                                is ExistingPhoneNumber -> item.copy(number = event.number)
                            }
                        }
                    }
                }
            }

            is SaveContact -> pageTitle?.let { viewModelScope.launch { SaveContactAction(this@FormViewModel, it)() } }

            is ResetForm -> reset()
        }
    }

    /**
     * Clearing pageTitle means a later SaveContact is ignored until SetContactId sets an id again.
     */
    fun reset() {
        isBusy.value = false
        isDone.value = false
        pageTitle = null
        nameText.value = ""
        descriptionText.value = ""
        summaryText.value = ""
        searchQuery.value = ""
        errorMessage.value = ""
        itemsState.update { emptyList() }
    }
}
