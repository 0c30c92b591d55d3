package app.calling.live

import android.content.Context
import app.ui2.EmailRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Shows one fixed string resource through the repository's message channel.
 */
class ShowStringMessageJob(
    private val repository: EmailRepository,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val message = context.getString(2132018256)
        repository.showMessage(message)
    }
}
