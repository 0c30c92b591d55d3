/*
 * Builds a pager state from a start page, an offset fraction and a page-count provider. The
 * provider is cast unchecked, so it must return an Int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.pager

import androidx.compose.foundation.pager.DefaultPagerState as RestorablePagerState
import kotlin.jvm.internal.Lambda

class PagerStateFactory(val page: Int, val pageOffset: Float, val pageProvider: Function0<Any?>)
    : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return RestorablePagerState(page, pageOffset, pageProvider as () -> Int)
    }
}
