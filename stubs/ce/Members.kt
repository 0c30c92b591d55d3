// Library-name members for Kotlin users: minified names of kotlinx-coroutines members, as
// functions that hand on to the real member.
package ce

import java.util.concurrent.Executor
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/** CompletableJob.complete() */
fun CompletableJob.a0(): Boolean = complete()
