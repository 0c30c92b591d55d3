package app.calls

import app.ui2.FilterStateHolder

class DeleteKeyJob(
    private val store: FilterStateHolder,
    private val key: String,
) {
    /**
     * Deletes only the given key from the filter store.
     */
    suspend fun run() {
        store.deleteKey(key)
    }
}
