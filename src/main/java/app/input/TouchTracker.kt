/*
 * Keeps per-pointer state for incoming MotionEvents. updatePointer looks a pointer up in the
 * pointers map by the id that BottomSheetContent.getPointerId returns. On first sight it creates a
 * PointerState; after that it only moves the stored position, so each later event for that pointer
 * returns the same instance. Positions are shifted by the caller's offsets and truncated to whole
 * pixels. The companion holds a counter, shared by every TouchTracker, that numbers new
 * PointerState objects, and centroid, which averages at most the first two pointers of one event.
 */
package app.input

import action.DeleteMessageAction
import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent
import android.view.ViewConfiguration
import app.core.BottomSheetContent
import callback.PointerCallback
import gesture.GestureListener
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.min

/**
 * Tracks the pointers of touch, stylus and mouse input.
 */
internal class TouchTracker(
    context: Context,
    val callback: PointerCallback,
) {
    val viewConfig: ViewConfiguration = ViewConfiguration.get(context)
    val gestureListener = GestureListener(this)
    /**
     * Keyed by the event's pointer id, not by PointerState.pointerId, which comes from the shared
     * counter instead.
     */
    val pointers = HashMap<Int, PointerState>()

    val pointerList = ArrayList<PointerState>()
    var tracking = false
    var moved = false
    var longPressFired = false
    var downTimeMs = 0L
    var tapCount = 0
    var moveCount = 0
    var lastTapUpTimeMs = 0L

    var gestureState: GestureState? = null
    var deleteMessageAction: DeleteMessageAction? = null

    /** Update tracking state for a touch pointer. Returns the updated [PointerState]. */
    fun updatePointer(
        event: MotionEvent,
        offsetX: Float,
        offsetY: Float,
    ): PointerState {
        val pointerId = BottomSheetContent.getPointerId(event)
        var pointer = pointers[pointerId]

        // Reads the pointer at actionIndex, adds the offset and truncates toward zero: getX 12.7
        // with offsetX 5 gives 17.
        val x = (event.getX(event.actionIndex) + offsetX).toInt()
        val y = (event.getY(event.actionIndex) + offsetY).toInt()

        if (pointer == null) {
            // New pointer.
            pointer = PointerState(
                pointerId = nextPointerId++,
                x = x,
                y = y,
                type = when (event.getToolType(event.actionIndex)) {
                    // Tool type is fixed when the pointer is first seen; any tool not listed here
                    // becomes UNKNOWN.
                    MotionEvent.TOOL_TYPE_FINGER -> ToolType.FINGER
                    MotionEvent.TOOL_TYPE_STYLUS -> ToolType.STYLUS
                    MotionEvent.TOOL_TYPE_MOUSE -> ToolType.MOUSE
                    MotionEvent.TOOL_TYPE_ERASER -> ToolType.ERASER
                    else -> ToolType.UNKNOWN
                },
            )
            pointers[pointerId] = pointer
        } else {
            // Existing pointer.
            pointer.x = x
            // Only the position changes; id and tool type keep their first values.
            pointer.y = y
        }

        return pointer
    }

    companion object {
        /**
         * Shared by all TouchTracker instances and grows by one for each new pointer in any of
         * them.
         */
        var nextPointerId = 0

        /**
         * Average position of up to two pointers, leaving out a pointer that is being lifted;
         * null if no pointer remains.
         */
        fun centroid(event: MotionEvent, offsetX: Float, offsetY: Float): PointF? {
            val actionPointerUp = BottomSheetContent.isPointerUpAction(event)
            // A lone pointer being lifted leaves nothing to average.
            if (actionPointerUp && event.pointerCount == 1) return null
            var totalX = 0f
            var totalY = 0f
            var included = 0
            // Only indices 0 and 1 count, so a third finger does not move the result.
            for (i in 0 until min(event.pointerCount, 2)) {
                if (actionPointerUp && event.actionIndex == i) continue // Exclude the lifting pointer.
                totalX += event.getX(i)
                totalY += event.getY(i)
                included++
            }
            // Pointers at (100, 200) and (300, 400) with offsets (10, 0) give (210, 300); lifting
            // index 0 of the same two gives (310, 400).
            return PointF(totalX / included + offsetX, totalY / included + offsetY)
        }
    }
}
