package app.contacts

import app.contacts.ContactViewModel as ContactPageEventHandler

/**
 * Text and selection callbacks of the contact form; [id] picks the event sent to [handler].
 */
class ContactEventDispatcher(private val handler: ContactPageEventHandler, private val id: Int) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        // Ids 0 to 4 expect a String argument; every other id expects the Int index of the number
        // to remove.
        when (id) {
            0 -> handler.onAction(OnFirstNameEdited(arg as String))
            1 -> handler.onAction(OnLastNameEdited(arg as String))
            2 -> handler.onAction(OnCompanyEdited(arg as String))
            3 -> handler.onAction(OnPhoneNumEdited(arg as String))
            4 -> handler.onAction(OnEmailEdited(arg as String))
            else -> handler.onAction(RemoveNumberClicked(arg as Int))
        }
    }
}
