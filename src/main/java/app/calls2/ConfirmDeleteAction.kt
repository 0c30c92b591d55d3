package app.calls2

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a snackbar whose text is the string resource with the given numeric id, suspending until
 * it is dismissed.
 */
class ConfirmDeleteAction(private val snackbarHostState: SnackbarHostState, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.showSnackbar(context.getString(2132018256))
    }
}
