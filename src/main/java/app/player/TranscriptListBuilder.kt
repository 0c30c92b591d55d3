/*
 * Fills a LazyColumn with one row per entry of the snapshot list, rendering each row through
 * transcriptItemContent with the shared colour, matches map, search state and click callback.
 */
package app.player

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.transcript.ItemContent

class TranscriptListBuilder(
    val items: SnapshotStateList<ItemContent>,
    val highlightColor: Long,
    val matchesByItem: Map<Int, List<SearchMatch>>,
    val searchState: SegmentState,
    val onItemClick: (Any) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val itemCount = items.size
        // A null contentType puts every row in one reuse pool.
        scope.items(
            itemCount,
            // Items are keyed by their position in the list
            key = { index -> index },
            contentType = { null },
            itemContent = transcriptItemContent(items, highlightColor, matchesByItem, searchState, onItemClick)
        )
    }
}
