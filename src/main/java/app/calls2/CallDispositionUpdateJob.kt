/*
 * Shows the new disposition as updating, then asks the use case to save it. On success the new
 * text is shown; on failure the previous text is restored and an error is sent.
 */
package app.calls2

import app.calling.Heading
import app.calling.Subheading

internal suspend fun CallDispositionUpdateJob(
    viewModel: CallDetailsViewModel, label: Heading, subheading: Subheading, id: Long
) {
    // This throws if the controls state is not a ContentState when called.
    val previous = (viewModel.controlsState.value as ContentState).label
    // Heading "A" with subheading "B" gives "A: B".
    val new = "${label.label}: ${subheading.label}"
    viewModel.controlsState.value = UpdatingState(new)
    viewModel.voicemailUseCase.updateDisposition(id, label, subheading)
        .onSuccess { viewModel.controlsState.value = ContentLoadedState(new) }
        .onFailure {
            viewModel.controlsState.value = ContentLoadedState(previous)
            viewModel.eventChannel.send("Failed to update call disposition.")
        }
}
