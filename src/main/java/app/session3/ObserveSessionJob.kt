/*
 * Fetches categories and writes the result to uiState: Loaded holding the data on success, or
 * EmptyState with a fixed message on failure.
 */
package app.session3

import app.state.EmptyState
import app.state.Loaded

suspend fun SessionViewModel.observeSessionJob() {
        callingRepository.fetchCategories()
            .onSuccess { dataCategories ->
                uiState.value = Loaded(dataCategories)
            }
            .onFailure {
                uiState.value = EmptyState("Something went wrong")
            }
    }
