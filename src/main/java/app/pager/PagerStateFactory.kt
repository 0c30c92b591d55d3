package app.pager

import kotlin.jvm.internal.Lambda

class PagerStateFactory(val page: Int, val pageOffset: Float, val pageProvider: Function0<Any?>)
    : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each call builds a new state; nothing is cached.
     */
    override fun invoke(): Any? {
        return RestorablePagerState(page, pageOffset, pageProvider)
    }
}
