/*
 * Returns the AnimatedContent body for the transcript screen. While its Boolean state is true it
 * shows a placeholder; otherwise it shows a column with a search header, the transcript list and a
 * bottom bar. Text changes in the header reach onAction wrapped in PlayerSourceChanged. The list
 * content comes from a remembered TranscriptListBuilder, and the bottom bar from a ContentRenderer
 * built from the playback, player, match, style and scroll arguments.
 */
package app.player

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.media.MediaHelpers
import app.calls2.ContentRenderer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.transcript.ItemContent
import app.ui.SettingsTileHeader
import app.ui.bottomBarStyle
import com.obvezo.justcall.R
import theme.AppColors

fun transcriptAnimatedContent(
    fileName: String,
    onAction: (Any) -> Unit,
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
): @Composable AnimatedContentScope.(Boolean) -> Unit = { state ->
    if (state) {
        // The transcriptScaffoldContent caller passes its isFetching flag as this state.
        MediaHelpers.TranscriptionPlaceholder(currentComposer, 0)
    } else {
        Column(Modifier.fillMaxSize()) {
            Spacer(Modifier.height(16.dp))
            val placeholder = stringResource(R.string.transcript_search_hint)
            SettingsTileHeader(
                fileName,
                placeholder,
                { onAction(PlayerSourceChanged(it)) },
                {},
                Modifier.padding(horizontal = 16.dp)
            )
            // weight(1f) gives the list whatever height is left between the header and the bottom
            // bar.
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = listState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = remember(segments, highlightColor, matchesByItem, searchState, onAction) {
                    // Keying on all inputs rebuilds the builder only when one of them changes, so
                    // recompositions otherwise reuse the same content lambda.
                    TranscriptListBuilder(segments, highlightColor, matchesByItem, searchState, onAction)
                }
            )
            Surface(
                modifier = Modifier.fillMaxWidth().bottomBarStyle(),
                color = AppColors.Background
            ) {
                // When the state is false, playback, playerState and matches must be non-null,
                // styleConfig must be a State and scrollBehavior must be a MutableIntState. If any
                // of these does not hold, the !! or the casts throw.
                @Suppress("UNCHECKED_CAST")
                ContentRenderer(searchState, playback!!, playerState!!, matches!!, onAction as (Any?) -> Any?, styleConfig as State<*>, scrollBehavior as MutableIntState)
                    .invoke(currentComposer, 0)
            }
        }
    }
}
