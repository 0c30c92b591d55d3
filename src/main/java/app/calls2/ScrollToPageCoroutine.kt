/*
 * Animates the pager to the given recording page's number, suspending until the scroll finishes.
 */
package app.calls2

import androidx.compose.foundation.pager.PagerState

class ScrollToPageCoroutine(private val pagerState: PagerState, private val page: RecordingPage) {
    suspend fun run() {
        pagerState.animateScrollToPage(page.pageNumber)
    }
}
