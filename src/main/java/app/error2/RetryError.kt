package app.error2

/**
 * A retry decision: retry, for the given kind of error.
 */
data class RetryError(
    val reason: ErrorReason
) : ContentLoadingState()
