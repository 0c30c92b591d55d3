package transcript

import app.player.PlaybackProgress
import app.player.SegmentState

// The transcription screen's player and search states, under the names app/media/MediaHelpers.kt
// gives them (imported in that file): the playback state the player's view model emits (loading and disabled are its
// loading and unavailable states), and the current search match with its one-based position.
typealias PlayerState = PlaybackProgress
typealias PlayerLoading = app.player.LoadingState
typealias PlayerUnavailable = app.player.DisabledState
typealias SearchNavigatorState = SegmentState

// Its effects: the error messages shown in the snackbar, and the scroll to the requested item.
typealias ErrorMessageEffect = app.player.TranscriptCollector
typealias ScrollToIndexEffect = app.player.ScrollToIndexAction

/** The playback label shown over the controls ("0:30/2:00"). */
val PlaybackProgress.title: String get() = label

/** The one-based position of the current match. */
val SegmentState.position: Int get() = index

/**
 * How far the keyboard pushes the transcription screen's player bar up: the keyboard's height less
 * the bar's own bottom offset, never below zero (kind 0; read as a derived state).
 */
class InsetOffset(private val imeBottom: Int, private val bottomOffset: androidx.compose.runtime.IntState, private val kind: Int) : () -> Int {
    override fun invoke(): Int = (imeBottom - bottomOffset.intValue).coerceAtLeast(0)
}

