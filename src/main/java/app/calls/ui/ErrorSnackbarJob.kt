/*
 * Shows a fixed error message on a SnackbarHostState when run as a suspending coroutine body, and
 * returns once showSnackbar finishes.
 */
package app.calls.ui

import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class ErrorSnackbarJob(private val snackbarHost: SnackbarHostState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        snackbarHost.showSnackbar(message = "Something went wrong")
    }
}
