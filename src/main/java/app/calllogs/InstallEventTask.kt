/*
 * Tracks the install event when the stored session id is blank. In that case a new id is created
 * and sent with the event as the install id, on the Android platform property.
 */
package app.calllogs

import app.flow.SessionIdStore
import com.obvezo.justcall.JustCallApplication
import kotlinx.coroutines.flow.first

public class InstallEventTask(
  private val repository: SessionIdStore,
  private val application: JustCallApplication,
) {
  public suspend fun run() {
      // Runs at most once, only when no id has been stored yet
      while (repository.sessionId.first().isBlank()) {
          val installId = repository.createSessionId()
          application.analyticsHelper.track(
              "jc mobile app installed",
              mapOf("platform" to "Android", "install id" to installId),
          )
          break
      }
  }
}
