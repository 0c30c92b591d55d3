/*
 * Rebuilds a pager state from the list PagerStateSaver writes. Index 0 is the page, index 1 the
 * offset, and the page count is read later from index 2 through PagerSnapshotListProvider.
 * Restorer values other than 0 return Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.pager

import androidx.compose.foundation.pager.DefaultPagerState as RestorablePagerState
import kotlin.jvm.internal.Lambda

class PagerStateRestorer(
    arity: Int,
    val restorer: Int
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? = when (restorer) {
        0 -> {
            val list = input as List<*>
            val state = list[0] as Int
            val offset = list[1] as Float
            RestorablePagerState(state, offset, PagerSnapshotListProvider(0, list))
        }
        else -> Unit
    }

    companion object {
        @JvmField
        val restoreFromList = PagerStateRestorer(1, 0)

        @JvmField
        val noOp = PagerStateRestorer(1, 1)
    }
}
