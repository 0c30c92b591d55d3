package app.contact

/**
 * Update carrying the new company text.
 */
internal data class UpdateCompany(val company: String) : ContactUpdate
