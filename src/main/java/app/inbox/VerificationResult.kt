package app.inbox

/**
 * The answer to a code check: whether it passed, the message to show and any detail.
 */
data class VerificationResult(
    val verified: Boolean,
    val message: String,
    val detail: String,
)
