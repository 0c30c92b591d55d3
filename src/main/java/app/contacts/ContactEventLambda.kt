package app.contacts

/**
 * Callbacks for edits at a given position; [id] picks the event sent to [handler].
 */
class ContactEventLambda(private val handler: ContactPageEventHandler, private val id: Int) : (Int, String) -> Unit {

    override fun invoke(index: Int, text: String) {
        // Id 0 sends a name edit; every other id sends a number edit for the same index.
        when (id) {
            0 -> handler.onEvent(OnContactNameEdited(index, text))
            else -> handler.onEvent(OnContactNumEdited(index, text))
        }
    }
}
