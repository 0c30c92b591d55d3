/*
 * Coroutine block that expands the bottom sheet and then records a page-view analytics event for
 * the callers-in-queue page through the activity's analytics helper. The event is tracked only
 * after expand returns.
 */
package app.calling.live

import app.pullrefresh.BottomSheetState
import com.obvezo.justcall.feature.calling.live_call.CallActivity
import kotlinx.coroutines.CoroutineScope

internal class CallersInQueueTracker(
  private val sheetState: BottomSheetState,
  private val activity: CallActivity
) : suspend (CoroutineScope) -> Unit {

  /** The form the Java callers build it in (their continuation argument is unused). */
  constructor(sheetState: BottomSheetState, activity: CallActivity, continuation: kotlin.coroutines.Continuation<*>?) : this(sheetState, activity)

  override suspend operator fun invoke(coroutineScope: CoroutineScope) {
    sheetState.expand()
    val helper = activity.analyticsHelper
    helper.track("jc mobile app page viewed",
      mapOf(
        "platform" to "Android",
        "page name" to "callers in queue"
      ))
  }
}
