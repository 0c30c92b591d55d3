// Stand-in for the task a handler runs for a suspended sync (minified; kind 18): it resumes the
// continuation on the handler's thread.
package runnables

import kotlin.coroutines.Continuation

class PostedTask(private val kind: Int, private val owner: Any?, private val continuation: Continuation<Any?>) : Runnable {
    override fun run() {
        if (kind == 18) continuation.resumeWith(Result.success(Unit))
    }
}
