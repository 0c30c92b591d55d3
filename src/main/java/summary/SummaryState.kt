package summary

/**
 * What kind 12 of app.ui.compose.ComposableRestartWrapper (app.ui.util.ListUtils.summarySheet)
 * shows. Nothing else in the tree names it; its fields are a guess: a summary and its action items.
 */
data class SummaryState(val summary: String, val actionItems: List<String>)
