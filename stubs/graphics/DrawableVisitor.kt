// Plain stand-in: the skeleton visitor that app.util.CommonUtils runs when the screen offset is
// set: the skeleton's rect and clip move by the offset.
package graphics

import app.qualenex.ViewportState
import app.viewhierarchy.Skeleton

class DrawableVisitor(private val viewport: ViewportState, @Suppress("UNUSED_PARAMETER") kind: Int) : (Skeleton) -> Unit {
    override fun invoke(skeleton: Skeleton) {
        val offset = viewport.screenSize
        skeleton.rect.offset(offset.x, offset.y)
        skeleton.clipRect?.offset(offset.x, offset.y)
    }
}
