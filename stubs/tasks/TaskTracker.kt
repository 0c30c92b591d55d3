// Plain stand-in (an outside SDK's task bookkeeping, copied into app.core.TaggedHolder): the task
// completions still pending, guarded by [lock].
package tasks

import com.google.android.gms.tasks.TaskCompletionSource

class TaskTracker {
    @JvmField val lock = Any()
    @JvmField val pending: MutableSet<TaskCompletionSource<*>> = HashSet()
}
