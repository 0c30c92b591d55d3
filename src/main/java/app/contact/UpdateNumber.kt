package app.contact

/**
 * Update carrying the new main number text.
 */
internal data class UpdateNumber(val number: String) : ContactUpdate
