package app.contact

/**
 * Replaces the company field with the given text.
 */
data class UpdateCompany(
    val company: String
) : UiMarker
