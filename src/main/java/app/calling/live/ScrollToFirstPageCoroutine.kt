/*
 * Jumps the pager to page 0 at once, without animation.
 */
package app.calling.live

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToFirstPageCoroutine(pagerState: PagerState) {

    pagerState.scrollToPage(0)
}
