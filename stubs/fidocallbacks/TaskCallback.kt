// Plain stand-in for the FIDO callback (Play services internals, not served): it completes the task
// source of the request it was made for.
package fidocallbacks

import com.google.android.gms.tasks.TaskCompletionSource

class TaskCallback(val source: TaskCompletionSource<*>)
