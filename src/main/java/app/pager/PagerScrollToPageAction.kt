/*
 * Scrolls a pager to a target page inside a scrolling scope. It first reports the target through
 * the callback, then snaps close to a far target, then animates the rest from 0 to the remaining
 * distance plus pageOffset through a ScrollByAction.
 */
package app.pager

import androidx.compose.foundation.pager.PagerState
import animation.Animations
import animation.MotionSpec
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import paging.PagerScrollHelper
import scrolling.PageScrollCallback
import scrolling.ScrollByAction
import scrolling.ScrollingScope

class PagerScrollToPageAction(
    val setPage: PageScrollCallback,
    val targetPage: Int,
    val pagerStateHolder: PagerScrollHelper,
    val pageOffset: Float,
    val animationSpec: MotionSpec
) : suspend (ScrollingScope) -> Unit {

    override suspend fun invoke(outerScope: ScrollingScope) {
        setPage.invoke(outerScope, targetPage)

        val isScrollingForward = targetPage > (pagerStateHolder.pagerState as PagerState).d
        val lastVisiblePage = pagerStateHolder.lastVisiblePage()
        val pagerState = pagerStateHolder.pagerState as PagerState
        val bufferedPageOffset = lastVisiblePage - pagerState.d + 1
        val shouldJump = ((isScrollingForward && targetPage > pagerStateHolder.lastVisiblePage()) ||
            (!isScrollingForward && targetPage < pagerState.d)) &&
            abs(targetPage - pagerState.d) >= 3

        if (shouldJump) {
            // Example: d = 2, lastVisiblePage 3 and target 10 give a buffer of 2, so the pager
            // snaps to 8 and animates the last two pages. The clamp keeps the snap from going back
            // past d.
            val jumpPage = if (isScrollingForward) {
                (targetPage - bufferedPageOffset).coerceAtLeast(pagerState.d)
            } else {
                (targetPage + bufferedPageOffset).coerceAtMost(pagerState.d)
            }

            pagerStateHolder.snapToPage(jumpPage, 0)
        }

        // Measured after any snap, so the distance covers only the pages that remain.
        val targetOffset = pagerStateHolder.distanceTo(targetPage) + pageOffset
        val localScrollJob = Ref.FloatRef()
        val pagerScrollJob = ScrollByAction(9, localScrollJob, outerScope)

        Animations.animate(0f, targetOffset, animationSpec, pagerScrollJob, 4)
    }
}
