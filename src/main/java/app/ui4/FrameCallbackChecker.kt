/*
 * Once per frame, uses reflection to read TransitionManager's private sRunningTransitions
 * ThreadLocal and check whether any framework transition is running. It calls the owner's listener
 * only when that answer changes from the previous frame.
 */
package app.ui4

import android.transition.TransitionManager
import android.util.ArrayMap
import android.view.Choreographer
import app.media.MathUtil
import java.lang.ref.WeakReference

internal class FrameCallbackChecker(val owner: TransitionMonitor) : Choreographer.FrameCallback {

    var hasRunningTransitions = false
    override fun doFrame(frameTimeNanos: Long) {
        // Re-posted first, so polling continues even when the reflective lookup below returns
        // early.
        owner.choreographer.postFrameCallback(this)
        var transitionValuesMap: ThreadLocal<*>? = null
        try {
            var field = MathUtil.findField(TransitionManager::class.java, "sRunningTransitions")
            field.isAccessible = true
            transitionValuesMap = field.get(null) as ThreadLocal<*>?
        } catch (e: NoSuchFieldException) {
            return
        }
        val running = threadLocalIsSet(transitionValuesMap)
        if (running != hasRunningTransitions) {
            hasRunningTransitions = running
            if (running) {
                owner.listener?.onTransitionsStarted()
            } else {
                owner.listener?.onTransitionsFinished()
            }
        }
    }

    private fun threadLocalIsSet(local: ThreadLocal<*>?): Boolean {
        if (local == null) return false
        // The ThreadLocal holds a weak reference to a map, and an unset or cleared reference means
        // no transitions.
        val arrayMap = (local.get() as WeakReference<*>?)?.get() as ArrayMap<*, *>? ?: return false
        // A map whose lists are all empty still counts as idle.
        return !arrayMap.isEmpty && arrayMap.values.any { !(it as Collection<*>).isEmpty() }
    }
}
