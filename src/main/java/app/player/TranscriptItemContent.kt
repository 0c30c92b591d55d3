package app.player

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.media.SearchResultNavigator
import app.transcript.ItemContent

/**
 * Items with no entry in matchesByItem get null matches and so no match highlighting.
 */
fun transcriptItemContent(
    items: SnapshotStateList<ItemContent>,
    highlightColor: Long,
    matchesByItem: Map<Int, List<IntRange>>,
    searchState: SegmentState,
    onItemClick: (Any) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    val kind = item.kind
    val matches = matchesByItem[index]
    // Only the search result that belongs to this item is marked as active
    val activeMatch = searchState.result?.takeIf { it.itemIndex == index }?.range
    SearchResultNavigator(kind, item.payload, highlightColor, matches, activeMatch, { onItemClick(it) })
}
