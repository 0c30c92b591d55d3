/*
 * Loads a string resource by its numeric id from context and shows it in a snackbar. showSnackbar
 * suspends until the snackbar is dismissed or acted on.
 */
package app.calling.live

import android.content.Context
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class ShowErrorMessageJob(
    private val repository: SnackbarHostState,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val message = context.getString(2132018236)
        repository.showSnackbar(message)
    }
}
