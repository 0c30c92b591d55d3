/*
 * Maps TextureView to the SURFACE view type with TRAVERSE traversal; unlike SurfaceViewMapper, it
 * keeps the ViewSkeletonizer background check.
 */
package app.qualenex

import android.view.TextureView
import android.view.View
import app.skeleton.TraversalMode
import app.skeleton.ViewSkeletonizer
import app.viewhierarchy.ViewType

class TextureViewMapper : ViewSkeletonizer() {
    override val viewClass: Class<*>?
        get() = TextureView::class.java

    override fun getViewType(view: View): ViewType {
        return ViewType.SURFACE
    }

    override fun resolveTraversalMode(view: View): TraversalMode {
        return TraversalMode.TRAVERSE
    }
}
