package app.contact

/**
 * Replaces the email field with the given text.
 */
data class UpdateEmail(
    val email: String
) : UiMarker
