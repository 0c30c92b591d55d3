// Library-name function for Kotlin users of Jetpack Compose runtime (androidx.compose.runtime
// 1.7.6): J_2 stands for produceState's LaunchedEffect block, which runs the producer in a
// ProduceStateScope over the remembered state (the runtime's own scope class is private).
package h0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/** produceState's block: runs [producer] with [state] as its value holder */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun J0_2(producer: Any, state: MutableState<Any?>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    (producer as suspend ProduceStateScope<Any?>.() -> Unit).invoke(ProduceScope(state, coroutineContext))
}

private class ProduceScope(state: MutableState<Any?>, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
