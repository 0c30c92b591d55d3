/*
 * Fetches the current contact's details, publishes them as a loaded or empty state, and copies the
 * fields into the editable values. A reply marked unsuccessful or without data, and a failed
 * result, both report a message and emit an empty state.
 */
package app.contacts

import app.download.FailedResponse
import app.inbox.ContactNumber
import app.state.EmptyState
import app.state.Loaded

/** Coroutine body for [ContactViewModel.loadDetail] */
internal suspend fun ContactViewModel.loadDetail() {

    val id = contactId ?: return

    val result = contactDeps.fetchContactDetails(id)

    if (result.isSuccess) {
        val responseResult = result.getOrThrow()
        val data = responseResult.data

        // A result can succeed yet carry an unsuccessful flag or null data; both cases use the
        // reply's own message and stop before any field is filled.
        if (!responseResult.isFetchSuccessful || data == null) {
            events.report(responseResult.message)
            contactFlow.emit(EmptyState(responseResult.message))
            return
        }

        contactFlow.emit(Loaded(data))

        firstName.value = data.fName
        lastName.value = data.lName
        company.value = data.company ?: ""
        email.value = data.email ?: ""
        phone.value = data.number

        // The list is replaced only when the reply has additional numbers. A null list leaves
        // earlier entries in place, and every new entry starts as not removed.
        data.additionalNumbers?.let { additional ->
            additionalNumbers.clear()
            additional.forEach { item ->
                additionalNumbers.add(
                    ContactNumber(
                        name = item.name,
                        number = item.number,
                        numberId = item.numId,
                        isRemoved = false
                    )
                )
            }
        }

    }

    result.exceptionOrNull()?.let {
        val message = when (it) {
            is FailedResponse -> it.message
            else -> "A network error has occured."
        }
        events.report(message)
        contactFlow.emit(EmptyState(message))
    }

}
