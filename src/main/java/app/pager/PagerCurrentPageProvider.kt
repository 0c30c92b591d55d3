package app.pager

import androidx.compose.foundation.pager.DefaultPositionThreshold
import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.Lambda
import snapshots.FloatStateHolder

class PagerCurrentPageProvider(
    val pagerState: PagerState,
    val strategy: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (strategy) {
        0 -> if (pagerState.isScrollInProgress) pagerState.settledPageState else pagerState.currentPage
        else -> {
            val page = if (!pagerState.isScrollInProgress) {
                pagerState.currentPage
            } else {
                val programmaticTarget = pagerState.programmaticScrollTargetPage
                // -1 in programmaticScrollTargetPage means no value, so the offset check below decides instead.
                if (programmaticTarget != -1) {
                    programmaticTarget
                } else if (Math.abs(pagerState.currentPageOffsetFraction) >=
                    Math.abs(Math.min(with(pagerState.density) { DefaultPositionThreshold.toPx() }, pagerState.pageSize / 2.0f) / pagerState.pageSize)
                ) {
                    // When the offset reaches the threshold fraction, the flag picks between firstVisiblePage and
                    // firstVisiblePage + 1.
                    if (pagerState.lastScrolledForward) pagerState.firstVisiblePage + 1 else pagerState.firstVisiblePage
                } else {
                    pagerState.currentPage
                }
            }
            // The chosen page always goes through coerceInPageRange before it is returned.
            pagerState.coerceInPageRange(page)
        }
    }
}
