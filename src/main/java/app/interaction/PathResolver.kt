/*
 * Finds a stored view path in a frame. The first identity is searched in every view of every
 * window node. Each later identity is searched beneath the last view matched in the step before.
 */
package app.interaction

import app.events.ElementEntry
import app.viewhierarchy.Frame
import app.viewhierarchy.View2
import upload.collectByIdentity

object PathResolver {

    /**
     * Shared across calls and emptied after each step.
     */
    private val resultBuffer = ArrayList<View2>(50)

    fun resolvePath(
        storedPath: ArrayList<ElementNodeInfo>,
        frame: Frame,
        returnPartialFound: Boolean,
    ): List<ElementEntry> {
        val first = storedPath.firstOrNull() ?: return emptyList()
        val buf = resultBuffer

        // Collect the views of the frame that match the first stored identity.
        for (window in frame.windows) {
            for (node in window.nodes) {
                val views = node.views ?: continue
                for (view in views) collectByIdentity(view, first.identity, buf)
            }
        }

        if (buf.isEmpty()) return emptyList()

        val pooledResult = ArrayList<ElementEntry>(maxOf(storedPath.size, 10))

        // Every match becomes an entry, but only the last one carries the stored list position and
        // fragment tag, and only that one is searched under in the next step.
        for (i in 0 until buf.lastIndex) pooledResult += ElementEntry(buf[i], null, null)
        pooledResult += ElementEntry(buf.last(), first.positionInList, first.fragmentTag)

        buf.clear()
        for (info in storedPath.subList(1, storedPath.size)) {
            collectByIdentity(pooledResult.last().view, info.identity, buf)

            if (buf.isEmpty()) {
                // For a path [A, B, C] with C missing, true gives the entries for A and B, and
                // false gives an empty list.
                return if (returnPartialFound) pooledResult else emptyList()
            }

            for (i in 0 until buf.lastIndex) pooledResult += ElementEntry(buf[i], null, null)
            pooledResult += ElementEntry(buf.last(), info.positionInList, info.fragmentTag)

            buf.clear()
        }

        return pooledResult
    }
}
