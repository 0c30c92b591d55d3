/*
 * Emits a SeekPlaybackTo action's seek position to elapsedTime; any other action fails the cast.
 */
package app.calllog

internal suspend fun emitDurationJob(
    viewModel: FilterViewModel,
    action: CallLogAction
) {
    val position = (action as SeekPlaybackTo).seekPositionInMillis
    viewModel.elapsedTime.emit(position)
}
