/*
 * Identifies the user to analyticsHelper, turning a blank or empty id into null before the call.
 */
package app.calllogs

import com.obvezo.justcall.JustCallApplication

public class AnalyticsUserUpdater(
  private val application: JustCallApplication,
) : suspend (String) -> Unit {
  public override suspend fun invoke(userId: String) {
      application.analyticsHelper.identify(userId.takeIf { it.isNotBlank() })
  }
}
