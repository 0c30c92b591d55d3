package app.calls

import app.ui2.FilterStateHolder

class DeleteKeyJob(
    private val store: FilterStateHolder,
    private val key: String,
) {
    /** Shows [key] as the snackbar's message. */
    suspend fun run() {
        store.showSnackbar(key)
    }
}
