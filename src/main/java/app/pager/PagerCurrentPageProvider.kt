package app.pager

import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.Lambda
import snapshots.FloatStateHolder

class PagerCurrentPageProvider(
    val pagerState: PagerState,
    val strategy: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (strategy) {
        0 -> if (pagerState.isScrollInProgress) pagerState.s.intValue() else pagerState.j()
        else -> {
            val page = if (!pagerState.isScrollInProgress) {
                pagerState.j()
            } else {
                val programmaticTarget = pagerState.r
                // -1 in r means no value, so the offset check below decides instead.
                if (programmaticTarget.intValue() != -1) {
                    programmaticTarget.intValue()
                } else if (Math.abs(pagerState.currentPageOffsetFraction) >=
                    Math.abs(Math.min(with(pagerState.density) { PagerConstants.positionThreshold.toPx() }, pagerState.m() / 2.0f) / pagerState.m())
                ) {
                    // When the offset reaches the threshold fraction, the flag picks between d and
                    // d + 1.
                    if (pagerState.lastScrolledForward) pagerState.d + 1 else pagerState.d
                } else {
                    pagerState.j()
                }
            }
            // The chosen page always goes through i before it is returned.
            pagerState.i(page)
        }
    }
}
