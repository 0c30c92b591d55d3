/*
 * Suspending block for a coroutine launch that only calls b() on its held state.
 */
package app.filter

import d0.i3_2
import libnames.*
import kotlinx.coroutines.CoroutineScope

class StateCollector(
    val state: i3_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.b()
    }
}
