/*
 * Tests whether an item refers to the given view, with kind choosing how to read the item: as a
 * ViewContext's reference, a RecyclableViewTarget's view, or a WeakReference.
 */
package app.image

import android.view.View
import java.lang.ref.WeakReference

/**
 * [ViewMatchPredicate.view] is the target view
 */
class ViewMatchPredicate(private val view: View, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        when (kind) {
            0, 1 -> {
                val it = p1 as ViewContext
                return it.reference.get() === view
            }
            2, 3 -> {
                val it = p1 as RecyclableViewTarget
                return it.view === view
            }
            else -> {
                val it = p1 as WeakReference<*>
                // This branch compares with equals, unlike the identity checks in the branches
                // above.
                return it.get() == view
            }
        }
    }
}
