/*
 * Starts voicemail playback by resetting the call controller, timer and progress, then fetching a
 * config for the voicemail's path. The resulting uri goes to handleSuccess, and a failure clears
 * the timer and reports an error.
 */
package app.calllog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.bridge.fetchConfig

internal suspend fun loadAndPlayJob(
    viewModel: FilterViewModel,
    action: CallLogAction,
) {
    viewModel.callController.resetCall()
    viewModel.resetTimer((action as PlayVoicemail).voicemailLog.id)
    viewModel.progress.reset(0L)
    val configResult = viewModel.primary.fetchConfig((action as PlayVoicemail).voicemailLog.path)
    when {
        configResult.isSuccess -> {
            val uri = configResult.getOrThrow()
            // Only handleSuccess is moved to Dispatchers.Main; the resets and the fetch run on the
            // caller's dispatcher.
            withContext(Dispatchers.Main) {
                handleSuccess(viewModel, uri)
            }
        }

        else -> {
            viewModel.resetTimer(null)
            viewModel.queryChanges.send("Failed to play media.")
        }
    }
}
