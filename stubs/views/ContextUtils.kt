// Plain stand-in: the id of a captured view (session-recording SDK, Smartlook, not served): its
// resource entry name, else its identity.
package views

import android.view.View
import identity.IdentityUtils

object ContextUtils {
    @JvmStatic
    fun getViewId(view: View): String {
        if (view.id != View.NO_ID) {
            try {
                return view.resources.getResourceEntryName(view.id)
            } catch (_: Exception) {
            }
        }
        return IdentityUtils.getIdentity(view)
    }
}
