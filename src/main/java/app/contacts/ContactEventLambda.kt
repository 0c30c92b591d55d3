package app.contacts

import app.contacts.ContactViewModel as ContactPageEventHandler

/**
 * Callbacks for edits at a given position; [id] picks the event sent to [handler].
 */
class ContactEventLambda(private val handler: ContactPageEventHandler, private val id: Int) : (Int, String) -> Unit {

    override fun invoke(index: Int, text: String) {
        // Id 0 sends an additional number's name edit; every other id sends its number edit.
        when (id) {
            0 -> handler.onAction(OnAdditionalNumNameEdited(index, text))
            else -> handler.onAction(OnAdditionalNumberEdited(index, text))
        }
    }
}
