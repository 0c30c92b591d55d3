package app.messages

import W.v3

/**
 * Job that writes 0 through the store's b call.
 */
class ResetBadgeJob(
    private val store: v3
) {
    /**
     * Calls b with 0 once per run; running again repeats the same write.
     */
    suspend fun run() {
        store.b(0)
    }
}
