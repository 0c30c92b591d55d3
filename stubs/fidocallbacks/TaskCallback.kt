// Plain stand-in for the FIDO callback (Play services internals; play-services-fido 20.1.0
// is served, but a request reaches a FIDO device only through the Play services app, not had here): it completes the task
// source of the request it was made for.
package fidocallbacks

import com.google.android.gms.tasks.TaskCompletionSource

class TaskCallback(val source: TaskCompletionSource<*>)
