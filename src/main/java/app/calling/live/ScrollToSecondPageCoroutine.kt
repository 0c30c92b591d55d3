/*
 * Jumps the pager straight to page 1, without an animated scroll.
 */
package app.calling.live

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToSecondPageCoroutine(pagerState: PagerState) {

    pagerState.scrollToPage(1)
}
