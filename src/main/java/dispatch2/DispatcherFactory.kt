/*
 * Supplies coroutine dispatchers to the Firebase component container: create maps kind to one of
 * four Firebase concurrency qualifiers, fetches the Executor registered under it, and wraps that
 * executor as a dispatcher. The companion holds one prebuilt instance for each kind from 0 to 3,
 * so callers need not construct their own.
 */
package dispatch2

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

/**
 * kind is fixed at construction and is the only state; create reads it on every call.
 */
class DispatcherFactory(@JvmField val kind: Int) : ComponentFactory<Any> {

    companion object {
        @JvmField
        val backgroundFactory = DispatcherFactory(0)

        @JvmField
        val lightweightFactory = DispatcherFactory(1)

        @JvmField
        val blockingFactory = DispatcherFactory(2)

        @JvmField
        val uiFactory = DispatcherFactory(3)
    }

    /**
     * Looks up an Executor under a qualifier chosen by kind and wraps it as a coroutine dispatcher; the cast throws
     * if the container returns something that is not an Executor.
     */
    override fun create(container: ComponentContainer): Any {
        // Kinds 0, 1 and 2 select Background, Lightweight and Blocking; any other value, negatives
        // and numbers above 3 included, falls through to UiThread.
        return when (kind) {
            0 -> {
                val executor = container.get(
                    Qualified.qualified(Background::class.java, Executor::class.java)
                ) as Executor
                // Each create call wraps the executor in a fresh dispatcher object; whether create
                // runs once or often is up to the container.
                executor.asCoroutineDispatcher()
            }
            1 -> {
                val executor = container.get(
                    Qualified.qualified(Lightweight::class.java, Executor::class.java)
                ) as Executor
                executor.asCoroutineDispatcher()
            }
            2 -> {
                val executor = container.get(
                    Qualified.qualified(Blocking::class.java, Executor::class.java)
                ) as Executor
                executor.asCoroutineDispatcher()
            }
            else -> {
                val executor = container.get(
                    Qualified.qualified(UiThread::class.java, Executor::class.java)
                ) as Executor
                executor.asCoroutineDispatcher()
            }
        }
    }
}
