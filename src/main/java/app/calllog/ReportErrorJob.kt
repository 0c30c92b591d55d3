/*
 * Sends a PageLoadError's message to queryChanges, with a generic fallback when the message is
 * null.
 */
package app.calllog

internal suspend fun reportErrorJob(viewModel: FilterViewModel, action: CallLogAction) {
    val msg = (action as PageLoadError).error.message ?: "Something went wrong"
    viewModel.queryChanges.send(msg)
}
