// Library-name aliases: kotlinx.coroutines' Job (JobHandle) and its context key (JobKey.INSTANCE); plain stand-ins
// of its internal CompletedExceptionally and job-state markers (ExceptionalCompletion, JobStates; stubs/scope/ScopedCoroutine.kt).
package jobs

typealias JobHandle = kotlinx.coroutines.Job

object JobKey {
    val INSTANCE = kotlinx.coroutines.Job.Key
}

/** kotlinx.coroutines' CompletedExceptionally (internal): a job's state when it failed with [cause]. */
class ExceptionalCompletion(@JvmField val cause: Throwable, handled: Boolean)

/** kotlinx.coroutines' job-state markers (internal): completion waits on children; a boxed state unboxes to itself here. */
object JobStates {
    @JvmField val waitingForChildren = Any()

    fun unboxState(state: Any?): Any? = state
}
