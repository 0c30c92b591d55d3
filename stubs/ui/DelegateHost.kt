// Plain stand-ins (appcompat's AppCompatDelegateImpl internals, package-private in the library;
// app.core.TaggedHolder holds a copy of its action-mode callback wrapper): the delegate's
// action-mode state, the fade-out listener that hides the context bar when the fade ends, and
// ui.SupportCallbacks, which is appcompat's AppCompatCallback.
package ui

import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import androidx.appcompat.view.ActionMode
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorListener

typealias SupportCallbacks = androidx.appcompat.app.AppCompatCallback

open class DelegateHost(@JvmField val window: Window) {
    @JvmField var subDecor: ViewGroup? = null
    @JvmField var contextView: View? = null
    @JvmField var modePopup: PopupWindow? = null
    @JvmField var showPopup: Runnable? = null
    @JvmField var fadeAnimator: ViewPropertyAnimatorCompat? = null
    @JvmField var callbacks: SupportCallbacks? = null
    @JvmField var actionMode: ActionMode? = null

    /** Called once an action mode has ended and its state is cleared. */
    open fun afterModeEnded() {}
}

/** Kind 2: when the fade of the action mode's context bar ends, hides the bar and drops the listener. */
class FadeListener(private val holder: Any?, private val kind: Int) : ViewPropertyAnimatorListener {
    override fun onAnimationStart(view: View) {}

    override fun onAnimationEnd(view: View) {
        view.visibility = View.GONE
        (view as? ViewGroup)?.removeAllViews()
        ViewCompat.animate(view).setListener(null)
    }

    override fun onAnimationCancel(view: View) {}
}
