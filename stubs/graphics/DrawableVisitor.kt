// Plain stand-in: the skeleton visitor that app.util.CommonUtils runs when the screen offset is
// set: the skeleton's rect and clip move by the offset; and (kind 6, app.qualenex.DrawableBounds)
// the union of the visited skeletons' rects gathered into a bounds rect.
package graphics

import android.graphics.Rect
import app.qualenex.ViewportState
import app.viewhierarchy.Skeleton

class DrawableVisitor private constructor(private val viewport: ViewportState?, private val bounds: Rect?) : (Skeleton) -> Unit {
    constructor(viewport: ViewportState, @Suppress("UNUSED_PARAMETER") kind: Int) : this(viewport, null)

    constructor(bounds: Rect, @Suppress("UNUSED_PARAMETER") kind: Int) : this(null, bounds)

    override fun invoke(skeleton: Skeleton) {
        if (bounds != null) {
            bounds.union(skeleton.rect)
            return
        }
        val viewport = viewport!!
        val offset = viewport.screenSize
        skeleton.rect.offset(offset.x, offset.y)
        skeleton.clipRect?.offset(offset.x, offset.y)
    }
}
