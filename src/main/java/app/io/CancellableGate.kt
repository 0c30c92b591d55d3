/*
 * Keeps at most one handle at a time in field a, swapping it atomically through HANDLE_UPDATER.
 * tryAcquire installs a new handle only when the field is empty, and then waits on it only if the
 * condition holds. cancel takes out whatever handle is present and passes it to a0. awaitCondition
 * calls cancel whenever tryAcquire returns false.
 */
package app.io

import ce.a0
import ce.J_2
import ce.r0_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.CompletableJob

internal class CancellableGate {

    /**
     * AtomicReferenceFieldUpdater requires the target field to be volatile.
     */
    @Volatile
    private var a: Any? = null

    suspend fun awaitCondition(condition: () -> Boolean) {
        if (!tryAcquire(condition)) {
            cancel()
        }
    }

    fun cancel() {
        (HANDLE_UPDATER.getAndSet(this, null) as CompletableJob?)?.let { (it as r0_2).a0() }
    }

    // Installs a fresh job and, while the condition holds, suspends until that job is released.
    suspend fun tryAcquire(condition: () -> Boolean): Boolean {
        val newHandle = J_2.d()
        while (true) {
            if (HANDLE_UPDATER.compareAndSet(this, null, newHandle)) {
                if (condition()) {
                    newHandle.join()
                    return true
                }
                // The new handle stays in the field here; awaitCondition then removes whatever
                // handle is in the field, from this call or another.
                return false
            } else if (HANDLE_UPDATER.get(this) != null) {
                // If the compare-and-set failed but the field has meanwhile become null, the loop
                // retries.
                return false
            }
        }
    }

    companion object {

        private val HANDLE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            CancellableGate::class.java,
            Any::class.java,
            CancellableGate::a.name
        )
    }
}
