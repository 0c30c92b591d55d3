// Library-name function for Kotlin users of lifecycle-runtime-compose (androidx.lifecycle 2.8):
// c_2 stands for collectAsStateWithLifecycle's producer, which collects the flow into the
// produced state while the lifecycle is at least minActiveState.
package y2

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/** collectAsStateWithLifecycle's producer over [flow] */
@Suppress("UNUSED_PARAMETER")
fun c_2(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    context: CoroutineContext,
    flow: Flow<*>,
    completion: Continuation<*>?
): suspend ProduceStateScope<Any?>.() -> Unit = {
    val produced = this
    lifecycle.repeatOnLifecycle(minActiveState) {
        if (context == EmptyCoroutineContext) {
            flow.collect { produced.value = it }
        } else {
            withContext(context) { flow.collect { produced.value = it } }
        }
    }
}
