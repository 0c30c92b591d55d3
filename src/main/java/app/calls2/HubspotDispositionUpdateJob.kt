/*
 * Shows the chosen Hubspot disposition as updating in the title state and saves it. It then hands
 * updateHubspotDispositionState the new label, or the earlier label plus an error message on
 * failure.
 */
package app.calls2

import app.calling.HubspotCallDisposition

internal suspend fun HubspotDispositionUpdateJob(
    viewModel: CallDetailsViewModel, disposition: HubspotCallDisposition, id: Long
) {
    // This throws if the title state is not a ContentState.
    val previous = (viewModel.titleState.value as ContentState).label
    viewModel.titleState.value = UpdatingState(disposition.label)
    viewModel.hubspotUseCase.updateHubspotDisposition(id, disposition)
        .onSuccess { viewModel.updateHubspotDispositionState(ContentLoadedState(disposition.label)) }
        .onFailure {
            viewModel.updateHubspotDispositionState(ContentLoadedState(previous))
            viewModel.eventChannel.send("Failed to update Hubspot disposition.")
        }
}
