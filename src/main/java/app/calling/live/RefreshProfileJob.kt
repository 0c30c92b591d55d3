/*
 * Suspends while the session manager refreshes the profile; returns nothing.
 */
package app.calling.live

import app.session.SessionManager

suspend fun RefreshProfileJob(
    sessionManager: SessionManager
) {
    sessionManager.refreshProfile()
}
