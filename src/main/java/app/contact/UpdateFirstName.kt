package app.contact

/**
 * Update carrying the new first name text.
 */
internal data class UpdateFirstName(val firstName: String) : ContactUpdate
