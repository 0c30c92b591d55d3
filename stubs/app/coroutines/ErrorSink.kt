// Stand-in (a library's error handler, not found among the served ones): what
// app/callbacks2/CallStateSync.kt kind 25 reports a Throwable to.
package app.coroutines

fun interface ErrorSink {
    fun report(error: Throwable)
}
