package app.calllog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.calling.VoicemailLog
import app.calllog.ui.footer

class LazyListContent(
    private val callLogModel: LazyPagingItems<VoicemailLog>,
    private val expandedId: Long?,
    private val isDetailMode: Boolean,
    private val canClickExpandedId: Boolean,
    private val onClick: (Any) -> Unit,
    private val onLongClick: (Any) -> Unit,
    private val promoteSpamBanner: Boolean,
    private val defaultDialerBanner: Boolean,
    private val missedCalls: Long,
    private val spamMessages: Long,
    private val swipeEndAction: (Any) -> Unit,
    private val dismissSpamBanner: () -> Unit,
    private val clickSpamMessages: (Any) -> Unit,
    private val clickMissedCalls: (Any) -> Unit,
    private val clickVoicemails: (Any) -> Unit
) : (LazyListScope) -> Unit {

    /**
     * Emits one lazy item per paged entry, plus a trailing footer once appending stops.
     */
    override fun invoke(scope: LazyListScope) {
        val count = callLogModel.itemCount
        val key = { index: Int ->
            // Use the item's key (its sid) if it is already in memory, else fall back to the index.
            callLogModel.peek(index)?.sid ?: index
        }
        val itemProvider = CallLogItem(
            callLogModel,
            expandedId,
            isDetailMode,
            canClickExpandedId,
            onClick,
            onLongClick,
            promoteSpamBanner,
            defaultDialerBanner,
            missedCalls,
            spamMessages,
            swipeEndAction,
            dismissSpamBanner,
            clickSpamMessages,
            clickMissedCalls,
            clickVoicemails
        )
        // The same provider renders every row, looking items up by index.
        scope.items(count = count, key = key) { index -> itemProvider.invoke(this, index, currentComposer, 0) }
        // The footer is only added when append is LoadState.NotLoading, so it does not appear
        // while more pages are still being fetched.
        if (callLogModel.loadState.append is LoadState.NotLoading) {
            // The footer is shown once appending is no longer loading.
            scope.item(content = footer)
        }
    }
}
