// Stand-ins (Firebase Realtime Database's internal write path, not served): a persisted write, the
// tree of pending writes, the task that acks or reverts one, and the repository that runs them.
package repo

import androidx.lifecycle.LogTarget
import clock.ServerClock
import common.TransactionRunner
import java.util.concurrent.Callable

class PendingWrite(@JvmField val path: String, @JvmField val writeId: Long, @JvmField val value: Any?)

class ServerSyncTree(@JvmField val persistence: Any? = TransactionRunner()) {
    @JvmField
    val pendingWrites = LinkedHashMap<Long, PendingWrite>()
}

/** Removes the write from the tree; a reverted write comes back as the one event, an acked one as none. */
class AckWriteTask(
    private val tree: ServerSyncTree,
    private val writeId: Long,
    private val revert: Boolean,
    private val clock: ServerClock
) : Callable<List<Any?>> {
    override fun call(): List<Any?> {
        val write = tree.pendingWrites.remove(writeId) ?: return emptyList()
        return if (revert) listOf(write) else emptyList()
    }
}

open class SyncRepository(
    @JvmField val logger: Any? = LogTarget(),
    @JvmField val syncTree: Any? = ServerSyncTree(),
    @JvmField val serverClock: Any? = ServerClock()
) {
    @JvmField
    val postedEvents = ArrayList<Any?>()

    @JvmField
    val rerunPaths = ArrayList<String>()

    open fun rerunTransactions(path: String) {
        rerunPaths.add(path)
    }

    open fun postEvents(events: List<*>) {
        postedEvents.addAll(events)
    }
}
