/*
 * Loads the recording for CallDetailsViewModel and starts playback. load() returns without
 * changing state when the URL is blank or the connection check fails. Otherwise it emits Loading
 * and calls fetchConfig. On success it starts playback with the returned path on the main
 * dispatcher; on failure it sends an error message and emits Disabled.
 */
package app.calls2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.bridge.fetchConfig
import app.calls2.PlaybackState as CallDetailsState

class RecordingLoader(
    val viewModel: CallDetailsViewModel,
    val recordingUrl: String
) {

    suspend fun load() {
        if (recordingUrl.isBlank()) {
            return
        }
        val source = viewModel.recordingHandler.connectionMonitor
        // first() takes only the current combined value; it does not wait for the connection to
        // become available.
        val hasPermission = combine(source.isOnline, source.isServiceAvailable) { enabled, ready ->
            enabled && ready
        }.first()
        if (!hasPermission) {
            return
        }

        viewModel.callState.emit(CallDetailsState.Loading)

        viewModel.callLogUseCase.fetchConfig(recordingUrl).fold(
            onSuccess = { localPath ->
                withContext(Dispatchers.Main) {
                    viewModel.startPlayback(localPath)
                }
            },
            onFailure = {
                val errorMessage = if (viewModel.isVoicemail) "Failed to load voicemail recording"
                else "Failed to load recording"
                viewModel.eventChannel.sendError(errorMessage)
                viewModel.callState.emit(CallDetailsState.Disabled)
            }
        )
    }
}
