package app.calllog

import androidx.compose.runtime.MutableLongState
import androidx.media3.exoplayer.ExoPlayer
import app.bridge.Bridge
import app.calling.VoicemailLog
import app.remote.PostTrackingEvent
import messaging.mms.MessageDestination
import messaging.mms.MessageSource

/*
 * The names the call log list's jobs (archiveJob, loadAndPlayJob, pollPositionJob) call: each
 * hands on to the request or player member that does it.
 */

/** Moves the log [id] of kind [source] into the archive or out of it ([destination]). */
internal suspend fun Bridge.runWithDispatch(id: Long, source: MessageSource, destination: MessageDestination): Result<Unit> =
    PostTrackingEvent(this, id, source, destination).invoke()

/** The voicemail's recording. */
internal val VoicemailLog.path: String get() = voicemailUrl

/** Stops the recording playing and drops it, before another one loads. */
internal fun ExoPlayer.resetCall() {
    stop()
    clearMediaItems()
}

/** The playback position in milliseconds. */
internal fun ExoPlayer.getPosition(): Long = currentPosition

/** Sets the tracked value (the recording's duration) to [value]. */
internal fun MutableLongState.reset(value: Long) {
    longValue = value
}

/** Plays the recording at [uri] (its local path): PlayUriLambda's work, on the caller's thread. */
internal fun handleSuccess(viewModel: FilterViewModel, uri: String) {
    PlayUriLambda(viewModel, uri, null).invoke(null, null)
}

/** Sets the recording's duration. */
fun MutableLongState.setDuration(value: Long) {
    longValue = value
}

/** The tracked value: the recording's duration, where an ended playback stands. */
internal fun MutableLongState.currentTime(): Long = longValue
