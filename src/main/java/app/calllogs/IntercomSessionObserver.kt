/*
 * Feeds each distinct stored user id to IntercomLoginTask; collectLatest cancels a running login
 * or logout when a newer id arrives.
 */
package app.calllogs

import com.obvezo.justcall.JustCallApplication
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

public class IntercomSessionObserver(
  private val application: JustCallApplication,
) {
  public suspend fun run() {
      application.userSettings.userId.distinctUntilChanged().collectLatest(IntercomLoginTask())
  }
}
