package app.calling

/** What the AI insights of a call hold (its summary and action items: [CallSummaryData]). */
interface InsightsResult
