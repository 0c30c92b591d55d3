/*
 * Jumps to page 1 immediately, since scrollToPage does not animate.
 */
package app.calling.live

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToSecondPageRetryCoroutine(pagerState: PagerState) {

    pagerState.scrollToPage(1)
}
