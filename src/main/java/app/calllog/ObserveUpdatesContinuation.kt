/*
 * A suspend lambda that ignores its coroutine scope and awaits state.perform() on the
 * ComponentState it holds.
 */
package app.calllog

import app.compose.ComponentState
import kotlinx.coroutines.CoroutineScope

class ObserveUpdatesContinuation(val state: ComponentState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.perform()
    }
}
