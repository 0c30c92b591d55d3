/*
 * Keeps string-keyed typed preference values in memory and saves them to a file in the background.
 * put, putString and remove update the map and then schedule a flush 500 ms later on a one-thread
 * executor. The save serializes the map when it runs, so a burst of edits costs one file write.
 * The map is guarded by its own monitor and the pending-save handle by the executor's monitor.
 */
package app.preferences

import country.Gate
import app.storage.BooleanValue
import app.storage.DoubleValue
import app.storage.IntegerValue
import app.storage.LongValue
import app.storage.PreferenceValue
import app.storage.StringMapValue
import app.storage.StringValue
import app.files.FileSource
import app.ui.compose3.AndroidUtils
import concurrent.threads.NamedThreadFactory
import java.util.HashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

// Raw value held by any kind of preference entry
private val PreferenceValue.value: Any
    get() = when (this) {
        is StringValue -> this.value
        is IntegerValue -> this.value
        is LongValue -> this.value
        is DoubleValue -> this.value
        is BooleanValue -> this.value
        is StringMapValue -> this.value
    }

public class PreferenceStore(
    public val storage: FileSource,
) {
    public val values = HashMap<String, PreferenceValue>()
    public val readLock = Gate()
    public val writeLock = Gate()

    /**
     * Scheduled saves run one at a time on this single worker thread.
     */
    public val executor = ScheduledThreadPoolExecutor(1, NamedThreadFactory("Preferences", 1))
    @Volatile
    public var scheducledSave: ScheduledFuture<*>? = null

    init {
        readLock.state.set(1)

        // Hands the executor to AndroidUtils along with a callback that flushes the store.
        AndroidUtils.registerExecutor(executor) {
            flush()
        }
    }

    public fun scheduleSave() {
        writeLock.enter()
        synchronized(executor) {
            val save = scheducledSave
            // A new save is scheduled only when none is pending. A put made 200 ms after another
            // one joins the save already due at 500 ms.
            if ((save == null) || save.isDone) {
                this.scheducledSave = executor.schedule({ flush() }, 500, TimeUnit.MILLISECONDS)
            }
        }
    }

    public fun put(key: String, value: PreferenceValue) {
        readLock.enter()
        synchronized(values) {
            values[key] = value
        }

        scheduleSave()
    }

    public fun flush() {
        readLock.enter()
        synchronized(executor) {
            val job = scheducledSave
            // This call is writing now, so any pending scheduled save is cancelled, and the handle
            // is cleared so the next change schedules a fresh save.
            job?.cancel(true)
            this.scheducledSave = null
        }

        // Serializing under the map's lock gives a consistent snapshot. The file write happens
        // after the lock is released.
        val data = synchronized(values) {
            AndroidUtils.serialize(values)
        }

        writeLock.enter()
        storage.write(storage.absolutePath, data.toByteArray(Charsets.UTF_8))
    }

    public fun getBoolean(key: String): Boolean? {
        readLock.enter()
        // A missing key returns null. A stored value of another type throws
        // IllegalArgumentException instead of converting, so getInteger on a LongValue fails.
        return synchronized(values) { values[key] }
            ?.value
            ?.let { v ->
                v as? Boolean
                    ?: throw IllegalArgumentException("Expected a value of type ${Boolean::class}, but got ${v::class}!")
            }
    }

    public fun getInteger(key: String): Int? {
        readLock.enter()
        return synchronized(values) { values[key] }
            ?.value
            ?.let { v ->
                v as? Int
                    ?: throw IllegalArgumentException("Expected a value of type ${Int::class}, but got ${v::class}!")
            }
    }

    public fun getLong(key: String): Long? {
        readLock.enter()
        return synchronized(values) { values[key] }
            ?.value
            ?.let { v ->
                v as? Long
                    ?: throw IllegalArgumentException("Expected a value of type ${Long::class}, but got ${v::class}!")
            }
    }

    public fun getString(key: String): String? {
        readLock.enter()
        return synchronized(values) { values[key] }
            ?.value
            ?.let { v ->
                v as? String
                    ?: throw IllegalArgumentException("Expected a value of type ${String::class}, but got ${v::class}!")
            }
    }

    public fun putString(key: String, value: String) {
        return put(key, StringValue(value))
    }

    public fun remove(key: String) {
        readLock.enter()
        // Removing a key that is absent still schedules a save.
        synchronized(values) { values.remove(key) }

        scheduleSave()
    }
}
