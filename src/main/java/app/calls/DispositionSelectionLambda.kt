/*
 * Forwards a picked disposition to the view model as an event, then launches a coroutine on the
 * given scope that hides or refreshes the bottom sheet.
 */
package app.calls

import app.inbox.HubspotDisposition
import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DispositionSelectionLambda(
    private val screen: CallingViewModel,
    private val scope: CoroutineScope,
    private val repository: BottomSheetState,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        // Index 0 casts the argument to String; any other index casts it to HubspotDisposition, so
        // a mismatched argument throws ClassCastException.
        when (caseIndex) {
            0 -> {
                val selectedDisposition = param as String
                screen.handleEvent(DispositionSelected(selectedDisposition))
                scope.launch { repository.hideWithDuration() }
            }

            else -> {
                val selectedHubspotDisposition = param as HubspotDisposition
                screen.handleEvent(HubspotDispositionSelected(selectedHubspotDisposition))
                scope.launch { RefreshJob(repository).run() }
            }
        }
    }
}
