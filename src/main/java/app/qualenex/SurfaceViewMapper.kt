/*
 * Maps SurfaceView to the SURFACE type with TRAVERSE traversal and reports its background as never
 * empty; both rules are final, so subclasses can change only the class and the type.
 */
package app.qualenex

import android.view.SurfaceView
import android.view.View
import app.skeleton.TraversalMode
import app.skeleton.ViewSkeletonizer
import app.viewhierarchy.ViewType

open class SurfaceViewMapper : ViewSkeletonizer() {
    override val viewClass: Class<*>
        get() = SurfaceView::class.java

    override fun getViewType(view: View): ViewType {
        return ViewType.SURFACE
    }

    final override fun hasEmptyBackground(view: View): Boolean {
        return false
    }

    final override fun resolveTraversalMode(view: View): TraversalMode {
        return TraversalMode.TRAVERSE
    }
}
