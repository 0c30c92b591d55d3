package app.calling

/**
 * What the AI insights of a call hold (its summary and action items: [CallSummaryData]), or why
 * there are none ([Disabled], [NoSummary], [Available]; app.remote.loadContentState tells which).
 */
interface InsightsResult

/** The user's settings have the AI insights off. */
data object Disabled : InsightsResult

/** The call has insights, but no summary among them. */
data object NoSummary : InsightsResult

/** The call has no insights, and the AI balance says its balance is not available. */
data object Available : InsightsResult
