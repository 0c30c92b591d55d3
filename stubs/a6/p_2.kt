// Stand-in for smithy-kotlin's logging helpers (minified a6.p_2; in smithy-kotlin's telemetry-api,
// which the pom does not list): the logger of a coroutine context, and a lazily built message
// written to the device log.
package a6

import android.util.Log
import kotlin.coroutines.CoroutineContext

object p_2 {
    /** The logger of [context]: here the device log, named by the context's coroutine name if any. */
    fun b(context: CoroutineContext): String =
        context[kotlinx.coroutines.CoroutineName]?.name ?: "smithy"

    fun c(logger: String, level: b_2, tag: String, message: () -> String) {
        Log.println(level.priority, tag, "$logger: ${message()}")
    }
}
