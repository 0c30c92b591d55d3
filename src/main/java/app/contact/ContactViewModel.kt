/*
 * Keeps the contact form's fields and flags as Compose mutable state and changes them in response
 * to UiMarker events given to onEvent. Field updates write straight into their state. SaveContact
 * starts a coroutine in viewModelScope that checks the input and calls repository.saveContact. On
 * success it emits ContactSaved on savedFlow and clears the form; otherwise it sends a text on
 * messageFlow. ResetForm clears the same state without saving.
 */
package app.contact

import androidx.compose.runtime.mutableStateOf

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import app.api.ApiHolder

class ContactViewModel(
    private val repository: ApiHolder
) : ViewModel() {
    /**
     * Channel() with no arguments is a rendezvous channel, so each send suspends until a collector
     * takes the value, and receiveAsFlow hands each value to only one collector.
     */
    private val _message = Channel<String>()
    val messageFlow = _message.receiveAsFlow()
    private val _savedEvent = Channel<ContactSaved>()

    /**
     * Flow of [ContactSaved] events emitted when a contact is successfully saved.
     */
    val savedFlow = _savedEvent.receiveAsFlow()
    val isSaving = mutableStateOf(false)
    val isFormOpen = mutableStateOf(false)
    val firstName = mutableStateOf("")
    val lastName = mutableStateOf("")
    val company = mutableStateOf("")
    val number = mutableStateOf("")
    val email = mutableStateOf("")
    /**
     * Only SaveContact works asynchronously; every other branch changes state at once on the
     * caller's thread.
     */
    fun onEvent(contactEvent: UiMarker) {
        when (contactEvent) {
            is ResetForm -> {
                this.isSaving.value = false
                this.isFormOpen.value = false
                this.firstName.value = ""
                this.lastName.value = ""
                this.number.value = ""
                this.company.value = ""
                this.email.value = ""
            }

            is SaveContact -> {
                viewModelScope.launch {
                    val first = firstName.value
                    val firstBlank = first.isBlank()
                    // The name counts as missing only when first and last name are both blank, so
                    // first "" with last "Lee" passes.
                    val nameBlank = firstBlank && lastName.value.isBlank()
                    val currentNumber = number.value
                    val numberBlank = currentNumber.isBlank()
                    // For example, a blank name with number "555" fails only the name check and
                    // sends "Please enter name".
                    if (nameBlank || numberBlank) {
                        val str = if (nameBlank && numberBlank) {
                            "Please enter name and number"
                        } else if (nameBlank) {
                            "Please enter name"
                        } else {
                            "Please enter number"
                        }
                        this@ContactViewModel._message.send(str)
                        return@launch
                    }
                    // The saving flag is raised only after the checks pass, so a rejected save
                    // never shows progress.
                    isSaving.value = true
                    val result =
                        repository.saveContact(firstName.value, lastName.value, number.value, company.value, email.value)
                    // A null exception from the Result marks success; any exception takes the
                    // error branch.
                    val exceptionOrNull = result.exceptionOrNull()
                    if (exceptionOrNull == null) {
                        // Because the channel is rendezvous, this suspends until savedFlow is
                        // collected, and the form is cleared only after that.
                        _savedEvent.send(ContactSaved())
                        this@ContactViewModel.isSaving.value = false
                        this@ContactViewModel.isFormOpen.value = false
                        this@ContactViewModel.firstName.value = ""
                        this@ContactViewModel.lastName.value = ""
                        this@ContactViewModel.number.value = ""
                        this@ContactViewModel.company.value = ""
                        this@ContactViewModel.email.value = ""
                    } else {
                        // Falls back to fixed text when the exception carries no message.
                        this@ContactViewModel._message.send(exceptionOrNull.message ?: "Failed to save contact")
                    }
                    // Runs after both branches, so the flag drops on failure as well as on
                    // success.
                    this@ContactViewModel.isSaving.value = false
                }
            }

            is SetPrefilledNumber -> {
                // Opens the form and sets only the number; the other fields keep their current
                // values.
                isFormOpen.value = true
                number.value = contactEvent.number
            } is UpdateCompany -> {
                this.company.value = contactEvent.company
            }
            is UpdateEmail -> {
                this.email.value = contactEvent.email
            }
            is UpdateFirstName -> {
                this.firstName.value = contactEvent.firstName
            }
            is UpdateLastName -> {
                this.lastName.value = contactEvent.lastName
            }
            is UpdateNumber -> {
                this.number.value = contactEvent.number
            }

        }
    }
}
