// Library-name stand-in: kotlinx.coroutines.flow's first() under the name app.loader.PageLoader
// gives it.
package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The flow's first value, waiting for it. */
suspend fun <T> Flow<T>.awaitValue(): T = first()
