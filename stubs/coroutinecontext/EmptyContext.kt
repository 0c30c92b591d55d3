// Library-name holder for Kotlin users: coroutinecontext.EmptyContext, a made-up name of kotlin's EmptyCoroutineContext.
package coroutinecontext

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyContext {
    val instance: CoroutineContext get() = EmptyCoroutineContext
}
