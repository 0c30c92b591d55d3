package app.contacts

import app.download.FailedResponse
import app.ui.compose3.Action
import kotlinx.coroutines.channels.Channel

/**
 * Deletes the contact the page shows; [onSuccess] runs once the server has deleted it (the screen
 * leaves), [onFailure] once it has not, after its message is reported. Does nothing without a
 * contact.
 */
internal suspend fun ContactViewModel.deleteContact(onSuccess: ContactCallback, onFailure: ContactCallback) {
    val id = contactId ?: return
    contactDeps.deleteContact(id)
        .onSuccess { onSuccess() }
        .onFailure {
            events.report(if (it is FailedResponse) it.message else "A network error has occured.")
            onFailure()
        }
}

/** A message for the page to show, sent among its events. */
data class ContactMessage(val message: String?) : Action()

/**
 * Hands [message] to whoever collects the page's events; with nobody collecting it is dropped, so
 * a report never holds up the request that made it.
 */
internal fun Channel<Action>.report(message: String?) {
    trySend(ContactMessage(message))
}
