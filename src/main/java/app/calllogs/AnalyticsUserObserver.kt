/*
 * Forwards each distinct stored user id to AnalyticsUserUpdater; collectLatest cancels an
 * unfinished update when a newer id arrives.
 */
package app.calllogs

import com.obvezo.justcall.JustCallApplication
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

public class AnalyticsUserObserver(
  private val application: JustCallApplication,
) {
  public suspend fun run() {
      application.userSettings.userId.distinctUntilChanged().collectLatest(AnalyticsUserUpdater(application))
  }
}
