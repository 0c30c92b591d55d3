/*
 * Coroutine body that looks up one string resource through the given context and shows it as a
 * snackbar.
 */
package app.contacts

import android.content.Context
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class ShowSnackbarCoroutine(
    val snackbarState: SnackbarHostState,
    val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val message = context.getString(2132018256)
        snackbarState.showSnackbar(message)
    }
}
