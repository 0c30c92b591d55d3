// Name holder: app.ui.compose3.I_2 is a made-up holder of minified members. p finds the onboarding
// permissions screen's host activity.
package app.ui.compose3

import android.content.Context
import android.content.ContextWrapper
import com.obvezo.justcall.ui.MainActivity

object I_2 {
    /** The MainActivity that [context] is or wraps; null when it has none. */
    @JvmStatic
    fun p(context: Context): MainActivity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is MainActivity) return current
            current = current.baseContext
        }
        return null
    }
}
