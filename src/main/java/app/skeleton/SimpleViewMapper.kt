package app.skeleton

import android.view.View
import android.view.ViewGroup

/**
 * The mapper of view groups: like ViewSkeletonizer, a group of exactly the mapped class is read
 * from its drawables, and a subclass (which may draw more) is drawn onto the recording canvas.
 */
open class SimpleViewMapper : ViewSkeletonizer() {
    override val viewClass: Class<*>?
        get() = ViewGroup::class.java

    override fun resolveTraversalMode(view: View): TraversalMode {
        return if (view.javaClass == viewClass) TraversalMode.TRAVERSE else TraversalMode.CANVAS
    }
}
