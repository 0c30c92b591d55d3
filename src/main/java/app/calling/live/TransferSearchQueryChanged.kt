package app.calling.live

/**
 * Event raised when the transfer search text changes, carrying the new query.
 */
data class TransferSearchQueryChanged(
    val changedQuery: String,
) : UiEvent
