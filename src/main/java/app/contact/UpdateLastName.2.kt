package app.contact

/**
 * Replaces the last-name field with the given text.
 */
data class UpdateLastName(
    val lastName: String
) : UiMarker
