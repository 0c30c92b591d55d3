package app.filter

import kotlinx.coroutines.CoroutineScope

class ActionCollector(
    val owner: AnalyticsViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form launch sites build it with: the owner and a continuation slot that starts empty. */
    constructor(owner: AnalyticsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(owner)

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.syncMessagingNumbers()
    }
}
