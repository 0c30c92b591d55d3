// Library-name aliases and members for Kotlin users: Compose foundation's PagerState (1.7.6) as the
// app's pager copy reads it. PagerLayoutResult = PagerLayoutInfo (pageSpacing). PagerState: l()
// pageCount, k() layoutInfo, j() currentPage, m() pageSize, n() pageSizeWithSpacing, e
// firstVisiblePage, d firstVisiblePageOffset, o the layout info state, w the remeasurement state,
// c its scroll position (the position's page and offset states, nearest range and last known key,
// private there and reached by reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pager

import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Remeasurement
import lazylayout.NearestRangeState

typealias PagerLayoutResult = PagerLayoutInfo

fun PagerState.l(): Int = pageCount

fun PagerState.k(): PagerLayoutInfo = layoutInfo

fun PagerState.j(): Int = currentPage

fun PagerState.m(): Int = pageSize

fun PagerState.n(): Int = pageSizeWithSpacing

val PagerState.e: Int get() = firstVisiblePage

val PagerState.d: Int get() = firstVisiblePageOffset

val PagerState.o: State<PagerLayoutInfo>
    get() = object : State<PagerLayoutInfo> {
        override val value: PagerLayoutInfo get() = layoutInfo
    }

val PagerState.w: State<Remeasurement?>
    get() = object : State<Remeasurement?> {
        override val value: Remeasurement? get() = remeasurement
    }

val PagerState.c: PagerPosition get() = PagerPosition(this)

/** A pager's scroll position: its page and page-offset states, nearest range and last known key. */
class PagerPosition(state: PagerState) {
    private val position: Any = PagerState::class.java.getDeclaredField("scrollPosition")
        .apply { isAccessible = true }.get(state)

    private fun field(name: String): java.lang.reflect.Field =
        position.javaClass.getDeclaredField(name).apply { isAccessible = true }

    val currentPage: Any get() = field("currentPage\$delegate").get(position)

    val pageOffsetFraction: Any get() = field("currentPageOffsetFraction\$delegate").get(position)

    val nearestRange: NearestRangeState get() = NearestRangeState(field("nearestRangeState").get(position))

    var lastKnownKey: Any?
        get() = field("lastKnownCurrentPageKey").get(position)
        set(value) = field("lastKnownCurrentPageKey").set(position, value)
}
