// Plain stand-ins: continuations of Firebase Authentication's reCAPTCHA flow (firebase-auth
// internals, not served), as TypeUtils.continueWithRecaptcha uses them.
package p4

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth

/**
 * After a task started with a reCAPTCHA token: a failure fetches a fresh token ([helper].N with a
 * forced refresh) and starts the task again through [fallback].
 */
class n_2(
    private val email: String?,
    private val helper: D9.a_2,
    private val action: RecaptchaAction,
    private val fallback: x8.i_2,
) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> =
        if (task.isSuccessful) task else helper.N(email, true, action).continueWithTask(fallback)
}

/**
 * After a task started without a token: a failure, when [b] has a reCAPTCHA helper, fetches a
 * token for [a] and [c] and starts the task again through [d].
 */
class i_2(private val kind: Int) : Continuation<Any?, Task<Any?>> {
    @JvmField var a: RecaptchaAction? = null
    @JvmField var b: FirebaseAuth? = null
    @JvmField var c: String? = null
    @JvmField var d: x8.i_2? = null

    override fun then(task: Task<Any?>): Task<Any?> {
        val helper = b?.j
        if (task.isSuccessful || helper == null) return task
        return helper.N(c, false, a!!).continueWithTask(d!!)
    }
}
