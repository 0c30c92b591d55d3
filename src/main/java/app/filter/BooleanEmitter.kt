/*
 * Pushes the clicked filter's showUnread value into the owner's enabledState, which makes uiState
 * re-filter.
 */
package app.filter

import kotlinx.coroutines.CoroutineScope

class BooleanEmitter(
    val owner: AnalyticsViewModel,
    val source: ApplyFilterClicked
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.enabledState.emit(source.showUnread)
    }
}
