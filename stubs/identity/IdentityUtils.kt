// Plain stand-in: the identity of a captured view (session-recording SDK, Smartlook, not served):
// the view object's identity hash in hex.
package identity

import android.view.View

object IdentityUtils {
    @JvmStatic
    fun getIdentity(view: View): String = Integer.toHexString(System.identityHashCode(view))
}
