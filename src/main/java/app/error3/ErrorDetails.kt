package app.error3

/**
 * All three fields are nullable, so any or all may be absent.
 */
data class ErrorDetails(
    override val code: String?,
    override val message: String?,
    val requestId: String?
) : ErrorInfo
