/*
 * Calls the repository's resetFlag extension and runs when handleAction receives SyncAction.
 */
package app.session3

import app.repository.resetFlag

suspend fun SessionViewModel.repositoryCallCoroutine() {
        repository.resetFlag()
    }
