/*
 * Coroutine body that shows a fixed error snackbar and suspends until the snackbar is dismissed.
 */
package app.screens

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class SnackbarErrorCoroutine(val snackbarHost: SnackbarHostState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHost.showSnackbar("Something went wrong")
    }
}
