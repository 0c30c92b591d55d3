/*
 * Compose modifier node that measures its content at the child's own size and reports that size to
 * the ZoomState on every measure pass. It places the child at the origin without applying any
 * scale or pan. Pointer events and cancellations that Compose delivers to this node are passed
 * straight through to a delegated suspending pointer-input node, where handlePointerInput reads
 * the gestures.
 */
package zoom

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/**
 * Node implementation for zoom functionality.
 * Pointer input is handled by a delegated suspending pointer input node.
 */
private class ZoomNode(
    zoomState: ZoomState,
    panEnabled: Boolean,
    zoomEnabled: Boolean,
    gestureHandler: ZoomGestureHandler,
    onZoomChange: ((Float) -> Unit)?,
    onPanGesture: (suspend (Offset) -> Unit)?
) : DelegatingNode(), PointerInputModifierNode, LayoutModifierNode {

    private var isInitialized: Boolean? = null
    private var zoomState = zoomState
    private var panEnabled = panEnabled
    private var zoomEnabled = zoomEnabled
    private var gestureHandler = gestureHandler
    private var onZoomChange = onZoomChange
    private var onPanGesture = onPanGesture
    private var measuredSize = Size.Zero

    /**
     * delegate ties the child node to this node's lifecycle, so its pointer-input coroutine starts
     * and stops with this node.
     */
    private val pointerInputNode = delegate(SuspendingPointerInputModifierNode { handlePointerInput() })

    override fun onCancelPointerInput() {
        pointerInputNode.onCancelPointerInput()
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        measuredSize = IntSize(placeable.measuredWidth, placeable.measuredHeight).toSize()
        // This runs on every measure pass, so the zoom state's size follows the child after each
        // layout change.
        zoomState.updateSize(measuredSize)

        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) {
        pointerInputNode.onPointerEvent(pointerEvent, pass, bounds)
    }
}
