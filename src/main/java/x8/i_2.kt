// Plain stand-in: a continuation of Firebase Authentication's reCAPTCHA flow (firebase-auth
// internals, not served), as TypeUtils.continueWithRecaptcha uses it: it starts the task of [a_4]
// with the reCAPTCHA token that the previous task gave, or with none when that task failed.
package x8

import app.ui.util2.TypeUtils
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class i_2 : Continuation<Any?, Task<Any?>> {
    @JvmField var a_4: TypeUtils? = null

    override fun then(task: Task<Any?>): Task<Any?> {
        val token = if (task.isSuccessful) task.result as String? else null
        return a_4!!.startTask(token)
    }
}
