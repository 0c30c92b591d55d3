/*
 * Holds one of two stores in untyped fields, chosen by the constructor mode. The first is a pair
 * of one-dimensional velocity trackers fed x and y positions. The second is a time-ordered
 * interaction list with a response map and an expiry. Each method casts the fields to one mode's
 * types, so calling a method meant for the other mode throws ClassCastException.
 */
package app.interaction

import app.checks.throwPreconditionFailure
import gesture.Interaction
import gesture.InteractionResponse
import androidx.compose.ui.geometry.Offset
import app.math.velocityOf
import androidx.compose.ui.unit.Velocity
import app.velocity.VelocityStrategy
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import libnames.*
/**
 * Mode 1 tracks velocity on two axes; any other mode keeps the recent interaction history
 * together with the responses of those interactions.
 */
class InteractionHistory(mode: Int) {
    // In history mode this is the interaction list, oldest first; in mode 1 it is the x-axis
    // tracker.
    val interactions: Any
    // In history mode this maps an interaction id to its response; in mode 1 it is the y-axis
    // tracker.
    val responses: Any
    var timeoutMillis: Long = 0

    init {
        when (mode) {
            1 -> {
                val strategy = VelocityStrategy.Lsq2
                interactions = VelocityTracker1D(strategy)
                responses = VelocityTracker1D(strategy)
            }
            else -> {
                interactions = ArrayList<Interaction>(500)
                responses = HashMap<Int, InteractionResponse>(500)
                // Mode 1 leaves timeoutMillis at 0.
                timeoutMillis = 3 * 60 * 1000L // 3 minutes
            }
        }
    }

    @Synchronized
    fun pruneExpired(): ArrayList<Interaction> {
        val now = System.currentTimeMillis()
        val iter = (interactions as ArrayList<Interaction>).iterator()
        while (iter.hasNext()) {
            val e = iter.next()
            // Stops at the first entry still within the timeout, which relies on the oldest-first
            // order. With the three-minute timeout and now = 1,000,000, an entry at 800,000
            // (200,000 ms old) is dropped and one at 900,000 is kept.
            if ((now - e.time) <= timeoutMillis) break
            (responses as HashMap<Int, InteractionResponse>).remove(e.id)
            iter.remove()
        }
        // Returns the list itself, not a copy.
        return interactions as ArrayList<Interaction>
    }

    @Synchronized
    fun getResponse(interaction: Interaction): InteractionResponse? {
        return (responses as HashMap<Int, InteractionResponse>)[interaction.id]
    }

    fun addSample(timeMillis: Long, position: Offset) {
        (interactions as VelocityTracker1D).addDataPoint(position.x, timeMillis)
        (responses as VelocityTracker1D).addDataPoint(position.y, timeMillis)
    }

    fun computeVelocity(maxVelocity: Velocity): Velocity {
        // The comparisons are negated so that NaN components are rejected as well.
        if (!(maxVelocity.x > 0f) || !(maxVelocity.y > 0f)) {
            throwPreconditionFailure("maximumVelocity should be a positive value. You specified=$maxVelocity")
        }
        return velocityOf(
            (interactions as VelocityTracker1D).calculateVelocity(maxVelocity.x),
            (responses as VelocityTracker1D).calculateVelocity(maxVelocity.y),
        )
    }

    /**
     * Reset the tracker.
     */
    fun reset() {
        val trackerX = interactions as VelocityTracker1D
        trackerX.samples.fill(null)
        trackerX.index = 0
        val trackerY = responses as VelocityTracker1D
        trackerY.samples.fill(null)
        trackerY.index = 0
        timeoutMillis = 0
    }

}
