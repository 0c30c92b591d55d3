/*
 * Fetches the additional numbers for the current contact number and stores them in status as a
 * loaded state. A failure only reports a message and leaves status unchanged.
 */
package app.contacts

import app.download.FailedResponse
import app.state.Loaded

/** Coroutine body for [ContactViewModel.loadList] */
internal suspend fun ContactViewModel.loadList() {
    val number = contactNumber ?: return

    val result = contactDeps.fetchAdditionalNumbers(number)

    if (result.isSuccess)
        status.value = Loaded(result.getOrThrow())

    result.exceptionOrNull()?.let {
        when (it) {
            is FailedResponse -> events.report(it.message)
            else -> events.report("A network error has occured.")
        }
    }

}
