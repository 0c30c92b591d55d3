package app.contact

/**
 * Replaces the first-name field with the given text.
 */
data class UpdateFirstName(
    val firstName: String
) : UiMarker
