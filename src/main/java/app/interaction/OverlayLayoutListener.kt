/*
 * Creates two invisible, full-height window overlays in an activity's context and watches their
 * layout to find a region near the bottom of the screen that the shorter overlay does not reach.
 * The secondary frame sits at the top right and the primary at the top left. Each layout change of
 * either frame compares their heights. Whenever the derived rectangle differs from the one stored
 * on the OverlayManager, it is stored there and recorded as a MenuInteraction. The manager owns
 * both the last rectangle and the scratch location array.
 */
package app.interaction

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import app.calllogs.getWindowManager
import app.events.MenuInteraction
import app.segment.SegmentationConfig
import upload.UploadManager

class OverlayLayoutListener(
    val owner: OverlayManager,
    activity: Activity
) : View.OnLayoutChangeListener {

    val primaryFrame = FrameLayout(activity)
    val secondaryFrame = FrameLayout(activity)

    init {
        // This id lets OverlayManager recognise the frame as its own window and skip it when root
        // views attach or detach.
        primaryFrame.setId(R.id.auto_sdk_primary_overlay)
        primaryFrame.setTag(R.id.auto_sdk_overlay_tag, true)
        val segmentationMethod = SegmentationConfig.methodClass
        primaryFrame.setTag(R.id.auto_sdk_enable_segment_tag, true)
        primaryFrame.setTag(R.id.auto_sdk_enable_track_tag, true)

        secondaryFrame.setId(R.id.auto_sdk_secondary_overlay)
        secondaryFrame.setTag(R.id.auto_sdk_overlay_tag, true)
        secondaryFrame.setTag(R.id.auto_sdk_enable_segment_tag, true)
        secondaryFrame.setTag(R.id.auto_sdk_enable_track_tag, true)

        // Both frames share this listener, so a layout pass on either one recomputes the rectangle
        // from both heights.
        primaryFrame.addOnLayoutChangeListener(this)
        secondaryFrame.addOnLayoutChangeListener(this)

        // Alpha 0 keeps both frames from being seen while they are still laid out.
        primaryFrame.setAlpha(0f)
        secondaryFrame.setAlpha(0f)
    }

    fun addToWindow() {
        val viewSecondary = secondaryFrame
        // One pixel wide with height -1 (MATCH_PARENT), so the frame's height follows the space
        // the window manager gives it; the two windows differ only in flags and gravity.
        val paramsSecondary = WindowManager.LayoutParams(1, -1, 2, 131128, -2)
        paramsSecondary.gravity = 53 // TOP | RIGHT
        getWindowManager(viewSecondary.getContext()).addView(viewSecondary, paramsSecondary)

        val viewPrimary = primaryFrame
        val paramsPrimary = WindowManager.LayoutParams(1, -1, 2, 56, -2)
        paramsPrimary.gravity = 51 // TOP | LEFT
        getWindowManager(viewPrimary.getContext()).addView(viewPrimary, paramsPrimary)
    }

    // Reports the area between the bottom of the shorter secondary frame and the bottom of the primary frame.
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val primaryHeight = primaryFrame.getHeight()
        val secondaryHeight = secondaryFrame.getHeight()

        // Until both frames have been laid out, one of the heights is 0, so no comparison is made.
        if (primaryHeight == 0 || secondaryHeight == 0) {
            return
        }

        val nextRect = if (secondaryHeight < primaryHeight) {
            val location = owner.location
            secondaryFrame.getLocationOnScreen(location)
            // For example, a secondary frame at screen (1079, 0) with right 1 and bottom 1800, and
            // a primary frame with bottom 2200, gives Rect(0, 1800, 1080, 2200).
            Rect(0, location[1] + secondaryFrame.getBottom(), location[0] + secondaryFrame.getRight(), location[1] + primaryFrame.getBottom())
        } else {
            null
        }

        // Rect equality compares the four edges, so an unchanged area is not recorded again; a
        // change back to null is recorded once as a MenuInteraction with a null rect.
        if (nextRect != owner.overlayRect) {
            owner.overlayRect = nextRect
            val sequenceNumber = UploadManager.nextId()
            val timestampMs = System.currentTimeMillis()
            InteractionTracker.record(
                MenuInteraction(sequenceNumber, timestampMs, nextRect),
                null
            )
        }
    }
}
