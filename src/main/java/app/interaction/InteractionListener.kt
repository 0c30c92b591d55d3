/*
 * Base class for interaction listeners: every hook is an empty default, so subclasses override
 * only the events they handle and report results through owner.
 */
package app.interaction

import android.app.Activity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import app.viewhierarchy.Frame

internal abstract class InteractionListener(internal val owner: InteractionTracker) {

    open fun onViewAttached(rootView: View) {}

    open fun onViewDetached(rootView: View) {}

    open fun onTouchEvent(rootView: View, event: MotionEvent) {}

    open fun onTouchFocus(rootView: View, sourceView: View?, event: MotionEvent) {}

    open fun onKeyEvent(rootView: View, event: KeyEvent) {}

    open fun onResumed(activity: Activity) {}

    open fun onPaused(activity: Activity) {}

    open fun onFrameChanged(frame: Frame) {}
}
