// Plain stand-in: Firebase Authentication's reCAPTCHA helper (firebase-auth internals, not served),
// as TypeUtils.continueWithRecaptcha (app/ui/util2/TypeUtils.kt) uses it: [a] guards [c], the
// project's reCAPTCHA enforcement config (none until one is set), and N fetches a token for an
// action. reCAPTCHA itself is not here, so a token request fails.
package D9

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction

class a_2 {
    @JvmField val a = Any()
    @JvmField var c: Any? = null

    fun N(email: String?, forceRefresh: Boolean, action: RecaptchaAction): Task<Any?> =
        Tasks.forException(IllegalStateException("reCAPTCHA is not available"))
}
