// Library-name members for Kotlin users: minified names of kotlinx-coroutines members, as
// functions that hand on to the real member.
package ce

import kotlinx.coroutines.CompletableJob

/** CompletableJob.complete() */
fun CompletableJob.a0(): Boolean = complete()
