/*
 * Acts as a callback that casts an untyped value according to mode, sends a matching event to the
 * view model and launches a repository coroutine on the given scope. Mode 0 sends the event before
 * launching; the other modes launch first and then send the event.
 */
package app.messages

import app.inbox.JcMessagingNumber as MessagingNumber
import app.inbox.SavedReply
import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EventHandler(
    private val mode: Int,
    private val repository: BottomSheetState,
    private val scope: CoroutineScope,
    private val viewModel: AddContactViewModel
) : (Any?) -> Unit {

    /**
     * This constructor always uses mode 0, so the handler expects a MessagingNumber.
     */
    constructor(viewModel: AddContactViewModel, scope: CoroutineScope, repository: BottomSheetState) :
            this(0, repository, scope, viewModel)

    // mode selects which kind of value this handler receives and forwards
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                // The cast throws if the value is null or of another type.
                viewModel.onEvent(JcNumberUpdated(it as MessagingNumber))
                scope.launch {
                    clearCoroutine(repository)
                }
            }
            1 -> {
                val reply = it as SavedReply
                scope.launch {
                    clearSyncAction(repository)
                }
                viewModel.onEvent(SavedReplySelected(reply))
            }
            else -> {
                val dateTime = it as String
                scope.launch {
                    addContactSubmitJob(repository)
                }
                viewModel.onEvent(ScheduledDateTimeUpdated(dateTime))
            }
        }
    }
}
