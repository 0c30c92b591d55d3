/*
 * Supplies the pager's page body for the call-log screen, where each page number picks one of
 * three lists built from the shared refresh, loading, search and divider flags plus that tab's
 * paging items. Click, long-click and swipe-refresh callbacks are wrapped per tab in forwarders,
 * each tagged with its own integer code. Each wrapper is remembered and keyed on its callback, so
 * recompositions reuse it until the callback instance changes.
 */
package app.calllog

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.actions.ActionForwarder
import app.actions.ActionTrigger
import app.calllog.list.AllCallLogList
import app.calllog.list.MissedCallLogList
import app.calllog.list.VoicemailList
import app.common.VoicemailUnavailable
import app.compose.util.PagingItems
import kotlinx.coroutines.CoroutineScope

/**
 * All fields are read-only, so new values need a new PagerContent, and body reads these fields
 * each time a page composes.
 */
class PagerContent(
    private val isRefreshing: Boolean,
    private val isAnimationOverrideEnabledForInCall: Boolean,
    private val isInitialLoading: Boolean,
    private val searchQuery: String?,
    private val hideDivider: Boolean,
    private val allLogs: PagingItems,
    private val onLogItemClicked: (Any) -> Unit,
    private val onLogItemLongClicked: (Any) -> Unit,
    private val onSwipeRefresh: suspend CoroutineScope.() -> Unit,
    private val missedLogs: PagingItems,
    private val voiceMail: PagingItems,
    private val expandedVoiceMailTimeStamp: Long?,
    private val promoteSpamBanner: Boolean,
    private val defaultDialerBanner: Boolean,
    private val missedCalls: Long,
    private val spamMessages: Long
) {

    /**
     * Takes the page index from the pager, and any index that matches no CallLogTab page number
     * renders nothing.
     */
    val body: @Composable PagerScope.(Int) -> Unit = { page ->
        when (page) {
            CallLogTab.ALL.pageNumber -> {
                // Only a query with non-whitespace text counts as searching, so null, "" and "  "
                // all give false.
                val isSearching = !searchQuery.isNullOrBlank()
                // ValueForwarder kind 2 wraps the clicked value as CallLogSelected before it
                // reaches onLogItemClicked, and RefreshAction gets 0 here, 1 on the missed tab and
                // 2 on the voicemail tab.
                AllCallLogList(
                    isRefreshing,
                    isAnimationOverrideEnabledForInCall,
                    isInitialLoading,
                    isSearching,
                    hideDivider,
                    allLogs,
                    remember(onLogItemClicked) { ActionForwarder(onLogItemClicked, 19) },
                    remember(onLogItemClicked) { ValueForwarder(onLogItemClicked, 2) },
                    remember(onLogItemClicked) { ActionForwarder(onLogItemClicked, 20) },
                    remember(onLogItemLongClicked) { ActionForwarder(onLogItemLongClicked, 21) },
                    remember(onSwipeRefresh) { RefreshAction(0, onSwipeRefresh) }
                )
            }
            CallLogTab.MISSED.pageNumber -> {
                val isSearching = !searchQuery.isNullOrBlank()
                // Follows the all-calls tab with missedLogs and its own codes, but every click
                // wrapper here is an ActionForwarder.
                MissedCallLogList(
                    isRefreshing,
                    isAnimationOverrideEnabledForInCall,
                    isInitialLoading,
                    isSearching,
                    hideDivider,
                    missedLogs,
                    remember(onLogItemClicked) { ActionForwarder(onLogItemClicked, 22) },
                    remember(onLogItemClicked) { ActionForwarder(onLogItemClicked, 23) },
                    remember(onLogItemClicked) { ActionForwarder(onLogItemClicked, 24) },
                    remember(onLogItemLongClicked) { ActionForwarder(onLogItemLongClicked, 25) },
                    remember(onSwipeRefresh) { RefreshAction(1, onSwipeRefresh) }
                )
            }
            CallLogTab.VOICEMAILS.pageNumber -> {
                // When isAnimationOverrideEnabledForInCall is false, VoicemailUnavailable is shown
                // instead of the list and the other fields go unused.
                if (!isAnimationOverrideEnabledForInCall) {
                    VoicemailUnavailable(null)
                } else {
                    val isSearching = !searchQuery.isNullOrBlank()
                    // Only this tab receives the expanded timestamp, banner flags and counts, and
                    // ValueForwarder kinds 0 and 1 wrap values as VoicemailSelected and
                    // VoicemailTimestampSelected.
                    VoicemailList(
                        isRefreshing,
                        isInitialLoading,
                        isSearching,
                        hideDivider,
                        voiceMail,
                        expandedVoiceMailTimeStamp,
                        promoteSpamBanner,
                        defaultDialerBanner,
                        missedCalls,
                        spamMessages,
                        remember(onLogItemClicked) { ActionForwarder(onLogItemClicked, 26) },
                        remember(onLogItemClicked) { ActionForwarder(onLogItemClicked, 27) },
                        remember(onLogItemClicked) { ActionForwarder(onLogItemClicked, 28) },
                        remember(onLogItemLongClicked) { ActionForwarder(onLogItemLongClicked, 29) },
                        remember(onSwipeRefresh) { RefreshAction(2, onSwipeRefresh) },
                        remember(onLogItemClicked) { ValueForwarder(onLogItemClicked, 0) },
                        remember(onLogItemClicked) { ActionTrigger(onLogItemClicked, 17) },
                        remember(onLogItemClicked) { ValueForwarder(onLogItemClicked, 1) }
                    )
                }
            }
            else -> {}
        }
    }
}
