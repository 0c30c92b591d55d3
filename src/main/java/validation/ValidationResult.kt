package validation

/**
 * Outcome of checking the attachments of a message before it is sent: valid, or an error with
 * the text shown to the user.
 */
sealed class ValidationResult {
    data object Valid : ValidationResult()

    data class Error(val message: String) : ValidationResult()
}
