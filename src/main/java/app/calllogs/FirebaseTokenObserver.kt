/*
 * Runs FirebaseTokenFetcher for each distinct user id from UserSettings; collectLatest cancels an
 * in-flight token fetch when the id changes, and scope is only passed through.
 */
package app.calllogs

import app.flow.UserSettings
import com.obvezo.justcall.JustCallApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

public class FirebaseTokenObserver(
  private val sessionRepository: UserSettings,
  private val application: JustCallApplication,
) {
  public suspend fun run(scope: CoroutineScope) {
      sessionRepository.userId.distinctUntilChanged().collectLatest(FirebaseTokenFetcher(scope, application))
  }
}
