/*
 * Emits the progress tracker's current time to elapsedTime once.
 */
package app.calllog

internal suspend fun positionEmitter(viewModel: FilterViewModel) {
    viewModel.elapsedTime.emit(viewModel.progress.currentTime())
}
