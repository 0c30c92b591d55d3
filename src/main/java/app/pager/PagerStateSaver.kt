/*
 * Saves a pager state as current page, offset fraction and page count, the order
 * PagerStateRestorer reads. The offset is clamped, so 0.7 is stored as 0.5.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.pager

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.pager.DefaultPagerState as RestorablePagerState

object PagerStateSaver : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(saver: Any?, holder: Any?): Any? {
        val pagerStateHolder = holder as RestorablePagerState

        return listOf(
            pagerStateHolder.currentPage,
            pagerStateHolder.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f),
            pagerStateHolder.pageCount
        )
    }
}
