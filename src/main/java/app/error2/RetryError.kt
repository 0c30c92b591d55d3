package app.error2

/**
 * A loading state that carries a loaded state as its reason.
 */
data class RetryError(
    val reason: ContentLoadedState
) : ContentLoadingState()
