/*
 * Calls showWithDuration on the session manager from a coroutine scope.
 */
package app.messages

import app.session.SessionManager
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.sessionAwaitCoroutine(session: SessionManager)
{
  session.showWithDuration()
}
