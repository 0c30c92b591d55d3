package app.contacts

/**
 * Text and selection callbacks of the contact form; [id] picks the event sent to [handler].
 */
class ContactEventDispatcher(private val handler: ContactPageEventHandler, private val id: Int) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        // Ids 0 to 4 expect a String argument; every other id expects an Int selection index.
        when (id) {
            0 -> handler.onEvent(OnFirstNameEdited(arg as String))
            1 -> handler.onEvent(OnLastNameEdited(arg as String))
            2 -> handler.onEvent(OnDetailEdited(arg as String))
            3 -> handler.onEvent(OnPhoneNumEdited(arg as String))
            4 -> handler.onEvent(OnFieldEdited(arg as String))
            else -> handler.onEvent(OnSelectionChanged(arg as Int))
        }
    }
}
