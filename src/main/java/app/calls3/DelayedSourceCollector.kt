package app.calls3

import ce.G_2
import d0.i3_2
import libnames.*

/** Coroutine body that runs the suspending call on [source] once. */
class DelayedSourceCollector(val source: i3_2) : suspend (G_2) -> Unit {
    override suspend fun invoke(scope: G_2) {
        // Runs once per invocation; the scope argument is not used.
        source.b()
    }
}
