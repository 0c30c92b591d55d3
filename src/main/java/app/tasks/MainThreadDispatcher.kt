package app.tasks

import android.os.Handler
import android.os.Looper
import android.view.View
import app.ui4.OnRemovedReference
import app.ui4.ViewListener
import app.ui4.ViewRootsHook
import dispatch.TaskRunnable

@Suppress("UNUSED_PARAMETER")
class MainThreadDispatcher(variant: Int) {
    /**
     * Bound to the main looper, so anything posted here runs on the main thread whichever thread
     * built the dispatcher.
     */
    val handler = Handler(Looper.getMainLooper())

    fun dispatchViewEvent(target: Any?) {
        // A null target is ignored; a non-null target that is not a View throws
        // ClassCastException.
        val view = target as View?
        if (view != null) {
            notifyListenersOnMain(view, OnRemovedReference.ON_REMOVED)
        }
    }

    fun notifyListenersOnMain(view: View, block: (ViewListener, View) -> Unit) {
        // Off the main thread the work is queued and this call returns before any listener has
        // run.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            // Re-post so the listeners are always notified on the main thread.
            handler.post(TaskRunnable(this, view, block))
            return
        }

        // Already on the main thread: notify every registered listener directly.
        val listeners = ViewRootsHook.listeners
        // The size is read once, so listeners added during the loop are not notified.
        val size = listeners.size
        for (i in 0 until size) {
            block(listeners[i], view)
        }
    }
}
