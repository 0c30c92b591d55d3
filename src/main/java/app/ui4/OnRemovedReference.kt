/*
 * Function object that passes a view to a listener's onRemoved; ON_REMOVED is a shared instance.
 */
package app.ui4

import android.view.View

internal class OnRemovedReference : Function2<ViewListener, View, Unit> {
    override fun invoke(p1: ViewListener, p2: View) {
        p1.onRemoved(p2)
    }

    companion object {
        @JvmField val ON_REMOVED: OnRemovedReference = OnRemovedReference()
    }
}
