package app.calls3

import app.state.EmptyState
import app.state.Loaded

/**
 * Loads the grouped entries and publishes them, or the failure message, to [groupsState].
 */
internal suspend fun FilterViewModel.loadCategories() {
    // Either callback below runs, depending on the result, and the state ends as Loaded or
    // EmptyState.
    val result = dateRepository.runSuspending()
    result.onSuccess { entries ->
        groupsState.value = Loaded(entries.associate { it.key to it.value })
    }
    result.onFailure { t ->
        groupsState.value = EmptyState(t.message ?: "")
    }
}
