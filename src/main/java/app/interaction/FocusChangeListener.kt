/*
 * Relays each focus change inside one root view's tree to the owner's updateFocus, passing that
 * root and the newly focused view.
 */
package app.interaction

import android.view.View
import android.view.ViewTreeObserver

internal class FocusChangeListener(
    internal val owner: FocusInteractionListener,
    internal val rootView: View,
) : ViewTreeObserver.OnGlobalFocusChangeListener {
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        owner.updateFocus(rootView, newFocus)
    }
}
