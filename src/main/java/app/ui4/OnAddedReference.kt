/*
 * Function object that passes a view to a listener's onAdded; ON_ADDED is a shared instance.
 */
package app.ui4

import android.view.View

internal class OnAddedReference : Function2<ViewListener, View, Unit> {
    override fun invoke(p1: ViewListener, p2: View) {
        p1.onAdded(p2)
    }

    companion object {
        @JvmField val ON_ADDED: OnAddedReference = OnAddedReference()
    }
}
