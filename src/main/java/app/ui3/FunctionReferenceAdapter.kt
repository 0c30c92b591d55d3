/*
 * Wraps one callable that branches on adapterId, casting owner and its argument to the types that
 * branch expects, so a mismatched pair fails with ClassCastException. Ids 0 to 2 and every other
 * id pass the argument to a view model's onEvent and return Unit. Ids 3 and 4 move focus into and
 * out of an Android view hosted inside a Compose focus group. They return FocusRequester.Default
 * to let the Compose focus move go ahead, or Cancel to stop it. Ids 5 and 6 return the result of b
 * called on the owner with a string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection
import androidx.compose.ui.viewinterop.FocusGroupPropertiesNode
import androidx.compose.ui.viewinterop.containsDescendant
import androidx.compose.ui.viewinterop.getCurrentlyFocusedRect
import androidx.compose.ui.viewinterop.getView
import app.calllog.FilterViewModel
import app.calllog.UpdateAction
import app.calls2.CallDetailsViewModel
import app.calls2.RecordingAction
import app.cta.CtaHandler
import app.cta.RephraseViewModel
import app.player.PlayerEvent
import app.player.PlayerViewModel

/**
 * adapterId is fixed at construction; any id outside 0 to 6 falls to the RephraseViewModel branch.
 */
class FunctionReferenceAdapter(
    val owner: Any,
    private val adapterId: Int,
) : (
    Any,
) -> Any? {
    override fun invoke(p1: Any): Any? {
        when (adapterId) {
            0 -> {
                val owner = owner as FilterViewModel
                owner.onEvent(p1 as UpdateAction)
                return Unit
            }
            1 -> {
                val owner = owner as CallDetailsViewModel
                owner.onEvent(p1 as RecordingAction)
                return Unit
            }
            2 -> {
                val owner = owner as PlayerViewModel
                owner.onEvent(p1 as PlayerEvent)
                return Unit
            }
            3 -> {
                // Focus entering: move it into the hosted view unless that view already holds it
                val direction = p1 as FocusDirection
                val owner = owner as FocusGroupPropertiesNode
                val view = owner.getView()
                // If the view or one of its descendants already holds focus, Default lets Compose
                // go on without a new request.
                return if (!view.isFocused && !view.hasFocus()) {
                    val focusOwner = (S0.e_2.w(owner) as T0.w_2).focusOwner
                    val hostView = S0.e_2.w(owner) as View
                    // The request gets the Android direction and the rect of the current focus; if
                    // the view refuses, Cancel blocks the Compose move.
                    if (view.requestInteropFocus(direction.toAndroidFocusDirection(), getCurrentlyFocusedRect(focusOwner, hostView, view))) {
                        FocusRequester.Default
                    } else {
                        FocusRequester.Cancel
                    }
                } else {
                    FocusRequester.Default
                }
            }
            4 -> {
                // Focus leaving: pass it to the next view outside, or back to the host view
                val direction = p1 as FocusDirection
                val owner = owner as FocusGroupPropertiesNode
                val view = owner.getView()
                // Nothing inside the view has focus, so there is nothing to move out of.
                if (!view.hasFocus()) {
                    return FocusRequester.Default
                }
                val focusOwner = (S0.e_2.w(owner) as T0.w_2).focusOwner
                val hostView = S0.e_2.w(owner) as View
                // A view without children has nothing to search, so focus goes back to the host;
                // check throws IllegalStateException if the host refuses it.
                if (view !is ViewGroup) {
                    check(hostView.requestFocus()) { "host view did not take focus" }
                    return FocusRequester.Default
                }
                val rect = getCurrentlyFocusedRect(focusOwner, hostView, view)
                // A direction with no Android equivalent falls back to FOCUS_DOWN.
                val focusDirection = direction.toAndroidFocusDirection() ?: View.FOCUS_DOWN
                val focusFinder = FocusFinder.getInstance()
                val focusedChild = owner.focusedChild
                // The search starts from the focused child when there is one, and otherwise from
                // the rect of the current focus.
                val nextView = if (focusedChild != null) {
                    focusFinder.findNextFocus(hostView as ViewGroup, focusedChild, focusDirection)
                } else {
                    focusFinder.findNextFocusFromRect(hostView as ViewGroup, rect, focusDirection)
                }
                // If the next target is still inside the view, focus stays within it and Cancel
                // stops Compose from moving focus elsewhere.
                if (nextView != null && containsDescendant(view, nextView)) {
                    nextView.requestFocus(focusDirection, rect)
                    return FocusRequester.Cancel
                }
                // Otherwise focus goes back to the host and Default lets the Compose move
                // continue.
                check(hostView.requestFocus()) { "host view did not take focus" }
                return FocusRequester.Default
            }
            // Ids 5 and 6 run the same code.
            5 -> {
                val store = owner as b6.x_2
                return store.b(p1 as String)
            }
            6 -> {
                val store = owner as b6.x_2
                return store.b(p1 as String)
            }
            else -> {
                val owner = owner as RephraseViewModel
                owner.onEvent(p1 as CtaHandler)
                return Unit
            }
        }
    }
}
