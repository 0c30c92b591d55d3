// Plain stand-in: the visitor that app.util.CommonUtils runs over a window when the screen offset
// is set: each view's rect moves by the offset, and its skeletons go to [skeletonVisitor].
package handlers

import app.qualenex.ViewportState
import app.viewhierarchy.Skeleton
import app.viewhierarchy.View2

class OffsetLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val viewport: ViewportState,
    private val skeletonVisitor: (Skeleton) -> Unit
) : (View2) -> Unit {
    override fun invoke(view: View2) {
        view.rect.offset(viewport.screenSize.x, viewport.screenSize.y)
        view.skeletons?.forEach(skeletonVisitor)
        view.foregroundSkeletons?.forEach(skeletonVisitor)
    }
}
