package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

internal class CallServicePoller(
  private val service: CallService
) : suspend (CoroutineScope) -> Unit {

  override suspend operator fun invoke(coroutineScope: CoroutineScope) {
    // Runs the update on the main thread once a second while a call is active
    while (service.activeCall != null) {
      // The delay comes before the first update, so nothing is refreshed until a second has
      // passed; the loop stops once the service has no active call.
      delay(1.seconds)
      withContext(Dispatchers.Main, CallDetailsViewModel(service))
    }
  }
}
