/*
 * When a DisposableEffect scope starts, this adds a RunnerLifecycleObserver to owner's lifecycle
 * and returns a DisposeHandler that holds owner and that observer. observerType selects the
 * integer passed to the observer (1, 2 or 3) and the one passed to the handler (15, 16 or 18).
 * Every value other than 0 and 1 uses the third pair.
 */
package app.calls2

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.filter.DisposeHandler
import observers.RunnerLifecycleObserver

class DisposableLifecycleObserver(
    val owner: LifecycleOwner,
    val callback: (Lifecycle.Event) -> Unit,
    val observerType: Int
) : (DisposableEffectScope) -> DisposeHandler {

    override fun invoke(scope: DisposableEffectScope): DisposeHandler {
        when (observerType) {
            0 -> {
                val observer = RunnerLifecycleObserver(callback, 1)
                // The observer is registered before the handler is built, so the handler receives
                // the instance that is already attached.
                owner.lifecycle.addObserver(observer)
                return DisposeHandler(15, owner, observer)
            }
            1 -> {
                val observer = RunnerLifecycleObserver(callback, 2)
                owner.lifecycle.addObserver(observer)
                return DisposeHandler(16, owner, observer)
            }
            else -> {
                val observer = RunnerLifecycleObserver(callback, 3)
                owner.lifecycle.addObserver(observer)
                return DisposeHandler(18, owner, observer)
            }
        }
    }
}
