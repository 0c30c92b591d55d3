/*
 * Passes each distinct stored user id to SmartlookUserUpdater; collectLatest cancels an unfinished
 * update when a newer id arrives.
 */
package app.calllogs

import com.obvezo.justcall.JustCallApplication
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

public class SmartlookUserObserver(
  private val application: JustCallApplication,
) {
  public suspend fun run() {
      application.userSettings.userId.distinctUntilChanged().collectLatest(SmartlookUserUpdater())
  }
}
