// Plain stand-in for the reCAPTCHA token wrapper of Firebase Auth's reCAPTCHA call (not served):
// wrapToken gives the token as a completed task.
package recaptcha

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class TypeUtils {
    fun wrapToken(token: String): Task<String> = Tasks.forResult(token)
}
