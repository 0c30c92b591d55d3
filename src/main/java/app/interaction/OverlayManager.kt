/*
 * Keeps at most one overlay pair alive, placed in the activity of the most recently attached root
 * view whose activity is not finishing. Attach and detach callbacks update the list of tracked
 * root views and then rebuild the overlay. The rebuild reads the platform's internal window lists
 * through ViewRootsHook, which must already hold its fields. When those lists disagree in size,
 * the rebuild defers itself on the main-thread handler. The OverlayLayoutListener it creates
 * writes overlayRect back here and reuses location.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.interaction

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import app.calllogs.getWindowManager
import app.media.DeviceInfo
import app.tasks.OverlayUpdateTask
import app.ui4.ViewRootsHook
import app.util.ContextUtils
import java.util.LinkedList

class OverlayManager(owner: InteractionTracker) : InteractionListener(owner) {

    var overlayRect: Rect? = null
    var overlay: OverlayLayoutListener? = null
    val location = IntArray(2)
    val rootViews = LinkedList<View>()
    val handler = Handler(Looper.getMainLooper())

    override fun onViewAttached(rootView: View) {
        // The manager's own overlay frames are excluded, so adding or removing them neither enters
        // the list nor starts another rebuild.
        if (rootView.id != R.id.auto_sdk_primary_overlay && rootView.id != R.id.auto_sdk_secondary_overlay) {
            rootViews.add(rootView)
            updateOverlays()
        }
    }

    override fun onViewDetached(rootView: View) {
        if (rootView.id != R.id.auto_sdk_primary_overlay && rootView.id != R.id.auto_sdk_secondary_overlay) {
            rootViews.remove(rootView)
            updateOverlays()
        }
    }

    fun updateOverlays() {
        // Asks the handler to drop a queued retry before deciding again.
        handler.removeCallbacks(OverlayUpdateTask(this, 1))
        
        val windowManagerGlobal = ViewRootsHook.windowManagerGlobal
        val viewsField = ViewRootsHook.viewsField
        val rootsField = ViewRootsHook.rootsField
        
        // Until ViewRootsHook holds all three values, every rebuild throws IllegalStateException.
        if (windowManagerGlobal == null || viewsField == null || rootsField == null) {
            throw IllegalStateException("Call attach() first")
        }
        
        val views = DeviceInfo.getFieldValue(windowManagerGlobal, viewsField) as List<*>?
        val roots = DeviceInfo.getFieldValue(windowManagerGlobal, rootsField) as List<*>?
        if (views == null || roots == null) {
            throw IllegalStateException("Cast to List failed")
        }
        
        // When the two lists are out of step, try again later.
        if (views.size == roots.size) {
            try {
                // The old pair is torn down first: listeners come off before the views are
                // removed, and removeViewImmediate runs only for frames still attached; an
                // IllegalArgumentException from the window manager is ignored, and overlay is
                // cleared either way.
                overlay?.let { oldOverlay ->
                    val primary = oldOverlay.primaryFrame
                    val wm = getWindowManager(primary.getContext())
                    primary.removeOnLayoutChangeListener(oldOverlay)
                    oldOverlay.secondaryFrame.removeOnLayoutChangeListener(oldOverlay)
                    if (primary.getParent() != null) wm.removeViewImmediate(primary)
                    if (oldOverlay.secondaryFrame.getParent() != null) wm.removeViewImmediate(oldOverlay.secondaryFrame)
                }
            } catch (e: IllegalArgumentException) {
            }
            
            overlay = null
            
            // Walks from the newest tracked root to the oldest, uses the first one whose activity
            // exists and is not finishing, and then stops.
            for (i in rootViews.indices.reversed()) {
                val rootView = rootViews[i]
                val activity = ContextUtils.findActivity(rootView)
                if (activity != null && !activity.isFinishing) {
                    val newOverlay = OverlayLayoutListener(this, activity)
                    try {
                        newOverlay.addToWindow()
                        overlay = newOverlay
                        return
                    } catch (e: WindowManager.BadTokenException) {
                        return
                    }
                }
            }
            // When no tracked root has a usable activity, overlay stays null.
            return
        }
        // The two lists differ in size, so the whole check is posted to run again on the main
        // looper.
        handler.post(OverlayUpdateTask(this, 1))
    }
}
