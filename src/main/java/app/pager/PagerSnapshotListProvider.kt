/*
 * Mode 0 reads the page count stored at index 2 of a saved pager list. Any other mode wraps the
 * items as one refresh page with idle load states.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pager

import androidx.paging.LoadStates
import androidx.paging.PageEvent
import androidx.paging.TransformablePage
import kotlin.jvm.internal.Lambda

class PagerSnapshotListProvider(
    val mode: Int,
    val items: List<*>
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (mode) {
        0 -> items[2] as Int
        else -> PageEvent.Insert.Refresh(listOf(TransformablePage(0, items as List<Any>)), 0, 0, LoadStates.IDLE, null)
    }
}
