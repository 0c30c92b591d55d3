package app.contact

/**
 * Update value carrying a contact id, one of the ContactUpdate messages.
 */
internal data class SetContactId(val contactId: String) : ContactUpdate
