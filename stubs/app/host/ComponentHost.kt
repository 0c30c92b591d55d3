// Stand-in (compose-ui's AndroidComposeView, internal to androidx.compose.ui 1.7.6): the members
// that app/callbacks2/CallStateSync.kt kinds 12 and 13 use: the callbacks to run once applied
// changes end, and the moving of focus into the host's Android child views.
package app.host

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.ui.geometry.Rect

open class ComponentHost(context: Context) : FrameLayout(context) {
    /** Run, each once, when the current changes have been applied. */
    val pendingCallbacks = ArrayList<Function0<*>>()

    /** The focused compose element's bounds in this view, or null when nothing there has focus. */
    var focusedBounds: Rect? = null

    fun currentFocusRect(): Rect? = focusedBounds
}
