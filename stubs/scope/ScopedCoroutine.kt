// Stand-in for kotlinx.coroutines' internal ScopeCoroutine (kotlinx-coroutines-core 1.8; its
// makeCompletingOnce and job states are internal): the coroutine a scoped block runs in, as
// app/media/MediaHelpers.kt's runBlockingSafely completes it. It is the block's continuation, and it
// completes once through a public CompletableDeferred, a child of the caller's job; while that
// deferred still waits on children, the caller is resumed when they are done.
package scope

import jobs.ExceptionalCompletion
import jobs.JobStates
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

class ScopedCoroutine(private val caller: Continuation<Any?>) : Continuation<Any?> {
    private val deferred = CompletableDeferred<Any?>(caller.context[Job])

    override val context: CoroutineContext = caller.context + deferred

    /** Completes with [proposed]; JobStates.waitingForChildren while children still run, else the final state. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun makeCompletingOnce(proposed: Any?): Any? {
        if (proposed is ExceptionalCompletion) deferred.completeExceptionally(proposed.cause) else deferred.complete(proposed)
        if (!deferred.isCompleted) {
            deferred.invokeOnCompletion { caller.resumeWith(finalResult()) }
            return JobStates.waitingForChildren
        }
        return deferred.getCompletionExceptionOrNull()?.let { ExceptionalCompletion(it, false) } ?: deferred.getCompleted()
    }

    /** A block that suspended resumes here: the scope completes, then the caller goes on. */
    override fun resumeWith(result: Result<Any?>) {
        val state = makeCompletingOnce(result.getOrElse { ExceptionalCompletion(it, false) })
        if (state !== JobStates.waitingForChildren) caller.resumeWith(finalResult())
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun finalResult(): Result<Any?> =
        deferred.getCompletionExceptionOrNull()?.let { Result.failure(it) } ?: Result.success(deferred.getCompleted())
}
