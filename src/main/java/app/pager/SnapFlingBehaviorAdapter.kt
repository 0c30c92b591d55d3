package app.pager

import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import callbacks.OffsetUpdateCallback
import scrolling.FlingHandler
import scrolling.FlingScope

class SnapFlingBehaviorAdapter(
    val snapFling: SnapFlingBehavior,
    val pagerState: RestorablePagerState
) : FlingHandler {

    /**
     * The whole fling goes to snapFling with a callback built from this adapter and scope, and its
     * result is returned.
     */
    override suspend fun performFling(
        scope: FlingScope,
        initialVelocity: Float
    ): Float {
        val callback = OffsetUpdateCallback(this, scope)
        return snapFling.d(scope, initialVelocity, callback)
    }
}
