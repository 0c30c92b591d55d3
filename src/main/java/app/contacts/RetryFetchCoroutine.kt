/*
 * Asks for the current contact to be synced. On success it runs the completion action. On failure
 * it reports a message and then invokes the retry action. Without a contact id, neither callback
 * runs.
 */
package app.contacts

import app.download.FailedResponse
import serialization.NavigationAction

/** Coroutine body for [ContactViewModel.retryFetch] */
internal suspend fun ContactViewModel.retryFetch(
    onDone: NavigationAction,
    retryAction: ActionCallback
) {

    val id = contactId ?: return

    val result = contactDeps.syncContact(id)

    if (result.isSuccess)
        onDone.invoke()

    result.exceptionOrNull()?.let {
        when (it) {
            is FailedResponse -> events.report(it.message)
            else -> events.report("A network error has occured.")
        }
        retryAction.invoke()
    }

}
