// Library-name holders for Kotlin users (androidx.core 1.13.1): views.ViewTools.animate is
// ViewCompat.animate and views.InsetsRequester.request is ViewCompat.requestApplyInsets.
package views

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat

object ViewTools {
    fun animate(view: View?): ViewPropertyAnimatorCompat = ViewCompat.animate(view!!)
}

object InsetsRequester {
    fun request(view: View?) {
        if (view != null) {
            ViewCompat.requestApplyInsets(view)
        }
    }
}
