package app.player

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.currentComposer
import app.media.MediaHelpers
import app.transcript.kind
import app.transcript.payload
import app.transcript.ItemContent

/**
 * Items with no entry in matchesByItem get no matches and so no match highlighting.
 */
fun transcriptItemContent(
    items: SnapshotStateList<ItemContent>,
    highlightColor: Long,
    matchesByItem: Map<Int, List<SearchMatch>>,
    searchState: SegmentState,
    onItemClick: (Any) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    val kind = item.kind
    val matches = matchesByItem[index].orEmpty().map { it.textRange }
    // Only the search result that belongs to this item is marked as active
    val activeMatch = searchState.segment?.takeIf { it.segmentIndex == index }?.textRange
    // A clicked word moves playback to where it was said.
    MediaHelpers.TranscriptLayout(kind, item.payload, highlightColor, matches, activeMatch,
        { onItemClick(SliderMoved(WordPosition((it as app.calling.TranscriptSegment).timeframe.first))) }, currentComposer, 0)
}
