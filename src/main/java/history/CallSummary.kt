package history

/**
 * The call summary kind 13 of app.ui.compose.ComposableRestartWrapper (ListUtils.summaryCard) shows.
 * Nothing else in the tree names it; its field is a guess.
 */
data class CallSummary(val summary: String)
