// Library-name holders for Kotlin users (kotlinx-coroutines): async.Contexts.withContext is
// kotlinx.coroutines.withContext, async.Dispatch.io is Dispatchers.IO, and async.Completable is a
// CompletableDeferred of a Result.
package async

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

typealias Completable = CompletableDeferred<Result<Any?>>

object Contexts {
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}

object Dispatch {
    val io: CoroutineDispatcher get() = Dispatchers.IO
}
