/*
 * Clears the timer with null and reports that media failed to play.
 */
package app.calllog

internal suspend fun playMediaJob(viewModel: FilterViewModel) {
    viewModel.resetTimer(null)
    viewModel.queryChanges.send("Failed to play media.")
}
