/*
 * Shows the new rating at once and saves it; a failed save restores the earlier rating and reports
 * an error.
 */
package app.calls2

internal suspend fun CallRatingUpdateJob(
    viewModel: CallDetailsViewModel,
    rating: Float,
    id: Long
) {
    val previous = viewModel.ratingState.value
    viewModel.ratingState.value = rating
    viewModel.callLogUseCase.updateRating(id, rating)
        .onFailure {
            viewModel.ratingState.value = previous
            viewModel.eventChannel.send("Failed to update call rating.")
        }
}
