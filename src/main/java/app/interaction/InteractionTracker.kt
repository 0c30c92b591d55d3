/*
 * Files each accepted interaction into the shared history in time order and stores its response by
 * id. It then drops expired entries and passes the interaction to every registered observer.
 */
package app.interaction

import gesture.Interaction
import gesture.InteractionResponse
import kotlin.math.sign
import libnames.*

object InteractionTracker {

    fun record(interaction: Interaction, response: InteractionResponse?) {
        if (interaction::class !in InteractionRegistry.monitoredTypes) return

        synchronized(InteractionRegistry.interactionCache) {
            val cache = InteractionRegistry.interactionCache

            val list = cache.interactions as ArrayList<Interaction>
            val map = cache.responses as HashMap<Int, InteractionResponse>

            // Insert into sorted list by time — later interactions belong lower in the list
            if (list.isEmpty()) {
                list.add(interaction)
            } else {
                var inserted = false
                for (i in list.indices.reversed()) {
                    // Scans from the newest end and inserts after the last entry that is not later
                    // than the new one. For example, times [10, 20, 30] with a new 25 become [10,
                    // 20, 25, 30], and equal times keep their arrival order.
                    if ((list[i].time - interaction.time).sign <= 0) {
                        list.add(i + 1, interaction)
                        inserted = true
                        break
                    }
                }
                // Older than every stored interaction: it belongs at the front.
                if (!inserted) list.add(0, interaction)
            }

            if (response != null) {
                map[interaction.id] = response
            }

            // Evict expired entries
            val now = System.currentTimeMillis()
            val iter = list.iterator()
            while (iter.hasNext()) {
                val e = iter.next()
                // Uses the same oldest-first eviction as pruneExpired, done while the lock is
                // held.
                if ((now - e.time) <= cache.timeoutMillis) break
                map.remove(e.id)
                iter.remove()
            }
        }

        // Observers are called after the lock is released.
        for (o in InteractionRegistry.observers) o.record(interaction, response)
    }
}
