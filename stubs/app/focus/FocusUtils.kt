// Library-name holder: compose-ui's focus interop helpers (FocusInteropUtils.android.kt,
// androidx.compose.ui 1.7.6, internal there): a compose FocusDirection as an Android View focus
// direction, and a focus request into an Android view.
package app.focus

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.focus.FocusDirection

object FocusUtils {
    @JvmStatic
    fun toAndroidDirection(direction: FocusDirection): Int? = when (direction) {
        FocusDirection.Up -> View.FOCUS_UP
        FocusDirection.Down -> View.FOCUS_DOWN
        FocusDirection.Left -> View.FOCUS_LEFT
        FocusDirection.Right -> View.FOCUS_RIGHT
        FocusDirection.Next -> View.FOCUS_FORWARD
        FocusDirection.Previous -> View.FOCUS_BACKWARD
        else -> null
    }

    @JvmStatic
    fun requestFocusIn(view: View, direction: Int?, rect: Rect?): Boolean =
        if (direction == null) view.requestFocus() else view.requestFocus(direction, rect)
}
