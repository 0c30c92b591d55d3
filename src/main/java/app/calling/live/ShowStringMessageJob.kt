/*
 * Follows the same pattern as ShowErrorMessageJob with a different resource id. The looked-up
 * string goes to showSnackbar, and the job completes when that snackbar is dismissed or acted on.
 */
package app.calling.live

import android.content.Context
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class ShowStringMessageJob(
    private val repository: SnackbarHostState,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val message = context.getString(2132018256)
        repository.showSnackbar(message)
    }
}
