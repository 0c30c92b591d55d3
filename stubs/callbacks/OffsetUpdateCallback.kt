// Library lambda (made-up name callbacks.OffsetUpdateCallback): foundation's
// PagerWrapperFlingBehavior.performFling onRemainingScrollOffsetUpdate lambda
// (androidx.compose.foundation.pager, 1.7.6, class performFling$2$1). It is package-private in the
// jar, so its body is written here as javap -c shows it: the remaining offset, in pages, moves the
// pager's target page.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package callbacks

import androidx.compose.foundation.gestures.ScrollScope
import app.pager.SnapFlingBehaviorAdapter
import kotlin.math.roundToInt

class OffsetUpdateCallback(val owner: SnapFlingBehaviorAdapter, val scope: ScrollScope) : (Float) -> Unit {
    override fun invoke(remainingScrollOffset: Float) {
        val pagerState = owner.pagerState
        val pages = if (pagerState.pageSizeWithSpacing != 0) remainingScrollOffset / pagerState.pageSizeWithSpacing else 0f
        with(pagerState) { scope.updateTargetPage(pages.roundToInt() + currentPage) }
    }
}
