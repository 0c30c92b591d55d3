// Plain stand-in: the view-tree extractor of the wireframe capture that app.util.CommonUtils copies
// from a session-recording SDK (Smartlook, not served). It builds the app.viewhierarchy.View2 tree
// of a view and its children from their screen rects; it draws no skeletons.
package app.qualenex

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.viewhierarchy.View2
import identity.IdentityUtils
import views.ContextUtils

open class WireframeExtractor {
    open val priority: Int get() = 0

    open val isAvailable: Boolean get() = true

    /** The tree of [view] within [rect], clipped to [clip], at the given scale. */
    open fun extract2(view: View, rect: Rect, clip: Rect, scaleX: Float, scaleY: Float): View2 {
        val children = (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).map { group.getChildAt(it) }
                .filter { it.visibility == View.VISIBLE }
                .map { child ->
                    val location = IntArray(2)
                    child.getLocationOnScreen(location)
                    val childRect = Rect(location[0], location[1], location[0] + child.width, location[1] + child.height)
                    extract2(child, childRect, clip, scaleX * child.scaleX, scaleY * child.scaleY)
                }
        }
        return View2(
            ContextUtils.getViewId(view),
            view.javaClass.simpleName,
            Rect(rect),
            null,
            view.javaClass.name,
            view.hasFocus(),
            null,
            view.alpha,
            null,
            null,
            children,
            IdentityUtils.getIdentity(view),
            true,
            false,
            null
        )
    }

    companion object {
        @JvmField
        val instance = WireframeExtractor()

        /** Set until the secondary extractors have been sorted on the first capture. */
        @JvmField
        @Volatile
        var initialized = true

        @JvmField
        val secondaryExtractors: MutableList<WireframeExtractor> = ArrayList()

        @JvmField
        val locationBuffer = IntArray(2)

        /** A popup's decor view, which holds no window of its own to capture. */
        @JvmStatic
        fun isPopupOrDecorRoot(view: View): Boolean = view.javaClass.name.endsWith("PopupDecorView")
    }
}

/** The view mappers' name of the extractor that hands them a view (app.skeleton.ViewSkeletonizer). */
typealias SceneExtractorFunction = WireframeExtractor
