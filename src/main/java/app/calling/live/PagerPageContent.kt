/*
 * Chooses the pager's content from its current page. Page 0 collects the network flow and hands
 * it, with a remembered ScopeLauncher, to PagerContent, and page 1 shows a placeholder.
 */
package app.calling.live

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun PagerScope.PagerPageContent(
    pagerState: PagerState,
    networkFlow: MutableStateFlow<CallQualityReport>,
    callSid: Int,
    isBluetoothConnected: Boolean,
    onAction: Action,
    onError: () -> Unit
) {
    // Any other page index renders nothing.
    when (pagerState.currentPage) {
        0 -> {
            val telnyxRepository = networkFlow.collectAsState().value
            // Remembered so the launcher is rebuilt only when onAction or pagerState changes.
            val statusText = remember(onAction, pagerState) { ScopeLauncher(2, pagerState, onAction) }

            StringResources.PagerContent(callSid, telnyxRepository, isBluetoothConnected, statusText, onError)
        }

        1 -> StringResources.Placeholder()
    }
}
