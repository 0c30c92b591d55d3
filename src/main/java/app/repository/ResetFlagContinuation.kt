package app.repository

private suspend fun runResetFlagContinuation(repo: SessionSync) {
    // Clears the pending flag that recordLoginAttempt sets on each login.
    repo.userPreferences.updateUserSettings(isPostLoginFlowNeeded = false)
}

/** Clears the pending post-login flag (the session screen's SyncAction). */
suspend fun SessionSync.resetFlag() = runResetFlagContinuation(this)
