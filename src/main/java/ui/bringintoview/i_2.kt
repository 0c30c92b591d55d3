@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalFoundationApi::class)

package ui.bringintoview

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The coroutineScope block of BringIntoViewNode.bringIntoView: the node's responder brings the
 * child's rect into view inside the node, while the nearest BringIntoViewNode above it (or, at the
 * top, the hosting view) brings the rect the responder reports for its parent into view.
 */
class i_2(
    private val node: BringIntoViewNode,
    // The child's coordinates and rect provider reach the block through localRect.
    @Suppress("UNUSED_PARAMETER") coordinates: LayoutCoordinates,
    @Suppress("UNUSED_PARAMETER") rectProvider: () -> Rect?,
    private val localRect: () -> Rect?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { node.responder.bringChildIntoView(localRect) }
        scope.launch {
            val parent = node.findNearestAncestor(BringIntoViewNode.TRAVERSE_KEY) as BringIntoViewHandler?
                ?: RectBringIntoView(node)
            // The parent is given this node's own coordinates and the child's rect as the
            // responder maps it into them.
            val parentRect = { localRect()?.let { node.responder.calculateRectForParent(it) } }
            val ownCoordinates = node.requireLayoutCoordinates()
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                parent.bringIntoView(ownCoordinates, parentRect, continuation as ContinuationImpl)
            }
        }
    }
}
