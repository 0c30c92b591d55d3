/*
 * Passes each distinct stored user id to a DropdownMenuLambda; collectLatest cancels its
 * unfinished work when a newer id arrives.
 */
package app.calllogs

import com.obvezo.justcall.JustCallApplication
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

public class SmartlookSessionObserver(
  private val application: JustCallApplication,
) {
  public suspend fun run() {
      application.userSettings.userId.distinctUntilChanged().collectLatest(DropdownMenuLambda())
  }
}
