package app.filter

import kotlinx.coroutines.CoroutineScope

class ActionCollector(
    val owner: AnalyticsViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.syncMessagingNumbers()
    }
}
