/*
 * Registers a pre-draw listener for each attached view and, on detach, unregisters it and drops
 * the view from the scheduler's pending frames and the shared capture state. The listener is
 * stored as a view tag so that detach finds the same instance; a view without that tag is skipped.
 */
package app.ui.attach

import android.view.View
import app.calllog.ui.releaseAll
import app.collections.removeMatching
import app.detach.DetachEvents
import app.image.ViewCleanup
import app.image.ViewMatchPredicate
import app.ui4.ViewListener

class ViewAttachListener(private val manager: FrameScheduler) : ViewListener {
    override fun attach(view: View) {
        val listener = ContentLoadedState(manager, view)
        view.setTag(R.id.wireframe_predraw_listener, listener)
        view.viewTreeObserver.addOnPreDrawListener(listener)
    }

    override fun detach(view: View) {
        val listener = view.getTag(R.id.wireframe_predraw_listener) as? ContentLoadedState ?: return
        view.viewTreeObserver.removeOnPreDrawListener(listener)
        manager.pendingFrames.remove(view)
        // Only the first detach is reported
        if (!manager.hasDetached) {
            if (manager.callback != null) {
                DetachEvents.onFirstDetach()
            }
            manager.hasDetached = true
        }

        if (manager.callback == null) return
        if (ViewContext.mode == CaptureMode.NONE) return
        val viewState = ViewContext.viewport
        val removedViewState = viewState.pageCache.remove(view)
        // A view missing from the cache while no surface is set also matches, because null equals
        // null, and that resets the screen size.
        if (removedViewState == viewState.surfaceState) {
            viewState.screenSize.set(0, 0)
            viewState.surfaceState = null
        }
        if (removedViewState != null) {
            viewState.seenKeys.remove(removedViewState)
        }
        viewState.paused = true

        // Screenshot mode also drops the task's entries for this view.
        if (ViewContext.mode == CaptureMode.WIREFRAME_SCREENSHOT) {
            val hmmRect = ViewContext.task
            val list = hmmRect.views
            list.removeMatching(ViewMatchPredicate(view, 0))
            list.releaseAll(ViewCleanup(view))
        }
    }
}
