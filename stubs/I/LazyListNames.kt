// Library-name aliases and members for Kotlin users: Compose foundation's lazy list (1.7.6) as a
// snapping helper reads it. LazyListState: h() = layoutInfo, f = the state that holds the last
// measure result. LazyListLayoutInfo: j visibleItemsInfo, k viewportStartOffset, m
// mainAxisItemSpacing, n orientation, o afterContentPadding, q viewportSize. t_2 = LazyListItemInfo
// (p offset, q size); s_2 = the measure result as f holds it (h the density the list was measured
// with; the library's LazyListMeasureResult is internal).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package I

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

typealias t_2 = LazyListItemInfo

class s_2(@JvmField val h: Density)

fun LazyListState.h(): LazyListLayoutInfo = layoutInfo

/** The list's last measure result. */
val LazyListState.f: State<s_2>
    get() = object : State<s_2> {
        override val value: s_2 get() = s_2(density)
    }

val LazyListLayoutInfo.j: List<LazyListItemInfo> get() = visibleItemsInfo

val LazyListLayoutInfo.k: Int get() = viewportStartOffset

val LazyListLayoutInfo.m: Int get() = mainAxisItemSpacing

val LazyListLayoutInfo.n: Orientation get() = orientation

val LazyListLayoutInfo.o: Int get() = afterContentPadding

val LazyListLayoutInfo.q: IntSize get() = viewportSize

val LazyListItemInfo.p: Int get() = offset

val LazyListItemInfo.q: Int get() = size

fun IntSize.getWidth(): Int = width

fun IntSize.getHeight(): Int = height
