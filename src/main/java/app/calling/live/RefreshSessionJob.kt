/*
 * Suspends while the session manager refreshes the session; returns nothing.
 */
package app.calling.live

import app.session.SessionManager

suspend fun RefreshSessionJob(sessionManager: SessionManager) {
    sessionManager.refreshSession()
}
