package app.contact

/**
 * Update carrying the new email text.
 */
internal data class UpdateEmail(val email: String) : ContactUpdate
