package transcript

import app.player.PlaybackProgress
import app.player.SegmentState

// The restart lambdas of the transcription screen, its player controls and one transcript line.
typealias TranscriptionRestart = app.player.PlayerScreenContent
typealias ControlsRestart = app.player.PlayerComposable
typealias LayoutRestart = app.player.PlayerSectionContent

/** One transcript line's text, with the played word and the search matches (character ranges of the line) marked. */
@Suppress("UNCHECKED_CAST")
fun HighlightCalc(segment: app.transcript.TranscriptResult, playbackPosition: Long, matches: List<*>, onWordClick: Function1<Any?, Unit>, highlightRange: IntRange?) =
    app.player.SegmentTextBuilder(segment, playbackPosition, matches as List<IntRange>, onWordClick, highlightRange)

/**
 * The transcription screen's body, the scaffold's content: app.player's transcriptScaffoldContent
 * over the screen's values (the search results by transcript line, the player's speed and speeds,
 * and the keyboard offsets its bottom bar moves by). MediaHelpers remembers it as a composable
 * lambda of its own, whose block must be a plain (padding, composer, changed) function: a
 * composable lambda there counts as a two-argument function and fails the runtime's cast.
 */
@Suppress("UNCHECKED_CAST")
fun TranscriptionBody(
    isFetching: Boolean, searchQuery: String, onEvent: Function1<Any?, Unit>, listState: androidx.compose.foundation.lazy.LazyListState,
    transcription: model.Transcription, playbackPosition: Long, searchResultMap: Map<*, *>, searchState: SegmentState,
    playerState: PlaybackProgress, speed: app.player.PlaybackSpeed, speeds: List<*>, imeOffset: Any, bottomOffset: Any,
): (Any?, androidx.compose.runtime.Composer, Int) -> Any? {
    val content = app.player.transcriptScaffoldContent(
        isFetching, searchQuery, onEvent, listState, transcription, playbackPosition, searchResultMap as Map<Int, List<app.player.SearchMatch>>,
        searchState, playerState, speed, speeds, imeOffset, bottomOffset,
    ) as androidx.compose.runtime.internal.ComposableLambda
    return { padding, composer, changed -> content.invoke(padding, composer, changed) }
}
