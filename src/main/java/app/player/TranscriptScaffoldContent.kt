/*
 * Returns the Scaffold body for the transcript screen: a full-size column on the background
 * colour, padded by the scaffold's insets, holding a divider above an AnimatedContent. The
 * animated content cross-fades between the fetching placeholder and the transcript view whenever
 * isFetching changes. All remaining arguments pass unchanged to transcriptAnimatedContent, with
 * onBack given as its onAction.
 */
package app.player

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.transcript.ItemContent
import theme.AppColors

fun transcriptScaffoldContent(
    isFetching: Boolean,
    title: String,
    onBack: (Any) -> Unit,
    listState: LazyListState,
    segments: SnapshotStateList<ItemContent>,
    highlightColor: Long,
    matchesByItem: Map<Int, List<SearchMatch>>,
    searchState: SegmentState,
    playback: PlaybackProgress?,
    playerState: PlaybackSpeed?,
    matches: List<*>?,
    styleConfig: Any?,
    scrollBehavior: Any?
): @Composable (PaddingValues) -> Unit = { scaffoldPadding ->
    Column(
        Modifier
            .fillMaxSize()
            .background(AppColors.Background, RectangleShape)
            .padding(scaffoldPadding)
    ) {
        // The divider sits outside the animation, so it stays still during the fade.
        HorizontalDivider(color = AppColors.Divider)
        // isFetching is the target state, so the content lambda receives it as its Boolean; during
        // a fade both the outgoing and the incoming state are composed at the same time.
        AnimatedContent(
            targetState = isFetching,
            modifier = Modifier.fillMaxSize(),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "isFetchingTranscription",
            content = transcriptAnimatedContent(
                title,
                onBack,
                listState,
                segments,
                highlightColor,
                matchesByItem,
                searchState,
                playback,
                playerState,
                matches,
                styleConfig,
                scrollBehavior
            )
        )
    }
}
