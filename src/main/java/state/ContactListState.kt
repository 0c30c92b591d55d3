package state

/**
 * Where the contacts list stands ([app.contacts.EditContactViewModel]): still loading, loaded with
 * the contacts found (the organisation's or the phone book's), or failed with a message to show.
 */
sealed class ContactListState {
    data object Loading : ContactListState()

    data class Loaded(val contacts: List<Any?>) : ContactListState()

    data class Error(val message: String?) : ContactListState()
}
