package app.player

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import app.media.MediaHelpers

/**
 * The transcription screen's bottom bar: the search navigator while a search runs, over the
 * recording's controls. Each control hands its PlayerEvent to [onAction]. The bar rises with the
 * keyboard by [imeOffset] (the keyboard's height less [bottomOffset], the navigation bar's height
 * it already sits above).
 */
@Composable
fun PlayerBar(
    searchState: SegmentState,
    playback: PlaybackProgress?,
    speed: PlaybackSpeed?,
    speeds: List<*>?,
    onAction: (Any) -> Unit,
    imeOffset: Any?,
    bottomOffset: Any?,
) {
    (bottomOffset as MutableIntState).intValue = WindowInsets.navigationBars.getBottom(LocalDensity.current)
    val offset = imeOffset as State<*>
    Column(Modifier.offset { IntOffset(0, -(offset.value as Int)) }) {
        if (searchState !== NoSegment) {
            MediaHelpers.SearchResultNavigator(
                searchState, { onAction(PlayerEvent.NextResult) }, { onAction(PlayerEvent.PreviousResult) }, Modifier, currentComposer, 0
            )
        }
        MediaHelpers.PlayerControls(
            playback ?: DisabledState.INSTANCE, speed ?: PlaybackSpeed.SPEED_1X, speeds ?: emptyList<Any>(),
            { onAction(PlayerEvent.Play) }, { onAction(PlayerEvent.Pause) },
            { onAction(PlayerEvent.SkipForward) }, { onAction(PlayerEvent.SkipBack) },
            { onAction(PlayerEvent.SpeedSelected(it as PlaybackSpeed)) }, { onAction(PlayerEvent.Seek(it as PlayerPosition)) },
            Modifier, currentComposer, 0
        )
    }
}
