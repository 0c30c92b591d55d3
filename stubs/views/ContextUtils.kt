// Plain stand-in: the id of a captured view (session-recording SDK, Smartlook, not served): its
// resource entry name, else its identity. The view mappers (app/skeleton/ViewSkeletonizer.kt) also
// ask for an id the app set on the view through the SDK (none here: the app sets none) and the
// index among views sharing an id (none).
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

    /** The id the app set on [view] through the SDK; the app sets none. */
    @JvmStatic
    fun getUserId(@Suppress("UNUSED_PARAMETER") view: View): String? = null

    @JvmStatic
    fun getDefaultId(view: View): String = getViewId(view)

    /** The index that tells apart views sharing one id; none is kept. */
    @JvmStatic
    fun getIdIndex(@Suppress("UNUSED_PARAMETER") view: View): Int? = null
}
