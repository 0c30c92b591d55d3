/*
 * Suspends until syncManager.sync() returns and touches no view model state.
 */
package app.session3

import app.sync.SyncManager

suspend fun initialSyncCoroutine(syncManager: SyncManager) {
        syncManager.sync()
    }
