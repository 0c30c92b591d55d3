// The app's text checks under the minified name that its login form calls them by (i5.t_2.w in
// app/ui/util2/TypeUtils.kt's EmailEntryContent). Only the called member is written.
package i5

import android.util.Patterns

object t_2 {
    /** Whether [email] is an email address: not blank and matching Android's address pattern. */
    @JvmStatic
    fun w(email: String?): Boolean =
        email != null && email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
