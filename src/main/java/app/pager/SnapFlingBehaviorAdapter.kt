/*
 * Lets a pager fling through a wrapped SnapFlingBehavior. performFling passes the velocity on,
 * together with an OffsetUpdateCallback built from this adapter and the current scope, and returns
 * whatever velocity the snap behavior reports back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.pager

import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.pager.DefaultPagerState as RestorablePagerState
import callbacks.OffsetUpdateCallback
import androidx.compose.foundation.gestures.FlingBehavior as FlingHandler
import androidx.compose.foundation.gestures.ScrollScope as FlingScope

class SnapFlingBehaviorAdapter(
    val snapFling: SnapFlingBehavior,
    val pagerState: RestorablePagerState
) : FlingHandler {

    override suspend fun FlingScope.performFling(
        initialVelocity: Float
    ): Float {
        val scope = this
        val callback = OffsetUpdateCallback(this@SnapFlingBehaviorAdapter, scope)
        return with(snapFling) { scope.performFling(initialVelocity, callback) }
    }
}
