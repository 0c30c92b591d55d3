/*
 * Sends the edited fields and additional numbers to the server. On success it sets the state to
 * loading, launches a fresh detail load, and calls the success action without waiting for that
 * load. On failure the message goes to the error handler instead.
 */
package app.contacts

import app.calls.StateSetterLambda
import app.download.FailedResponse
import app.inbox.AdditionalNumber
import app.contacts.ContactCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.state.Loading

/** Coroutine body for [ContactViewModel.submitEdit] */
internal suspend fun ContactViewModel.submitEdit(
    successAction: ContactCallback,
    errorHandler: StateSetterLambda
) {

    val id = contactId ?: return

    // A removed number is still sent, keeping its id but with an empty number, rather than being
    // dropped from the list.
    val additional = additionalNumbers.map {
        AdditionalNumber(
            name = it.name,
            number = if (it.isRemoved) {
                ""
            } else {
                it.number
            },
            numId = it.numberId
        )
    }

    val result = contactDeps.updateContact(
        id,
        firstName.value,
        lastName.value,
        company.value,
        email.value,
        phone.value,
        additional
    )

    if (result.isSuccess) {
        contactFlow.emit(Loading)
        // The reload is launched rather than awaited, so successAction runs before the reloaded
        // details arrive.
        viewModelScope.launch {
            loadDetail()
        }
        successAction.invoke()
        return
    }

    result.exceptionOrNull()?.let {
        when (it) {
            is FailedResponse -> errorHandler.invoke(it.message)
            else -> errorHandler.invoke("A network error has occured.")
        }
    }

}
