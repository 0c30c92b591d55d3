package app.contact

/**
 * Replaces the number field with the given text.
 */
data class UpdateNumber(
    val number: String
) : UiMarker
