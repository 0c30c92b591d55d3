/*
 * Suspends until userSettings.userId emits, then returns that first value without collecting
 * further.
 */
package app.calllogs

import com.obvezo.justcall.JustCallApplication
import kotlinx.coroutines.flow.first

public class FlowFirstValueWaiter(
  private val application: JustCallApplication,
) {
  public suspend fun await(): String = application.userSettings
      .userId
      .first()
}
