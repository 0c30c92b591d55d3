package app.messages

import androidx.compose.material.SwipeableState

/**
 * Job that moves the swipe state back to 0 with animateTo.
 */
class ResetCounterJob(
    private val store: SwipeableState<Int>
) {
    /**
     * Calls animateTo with 0 once per run; running again repeats the same move.
     */
    suspend fun run() {
        store.animateTo(0)
    }
}
