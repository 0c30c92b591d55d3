package app.contact

/**
 * Update carrying the new last name text.
 */
internal data class UpdateLastName(val lastName: String) : ContactUpdate
