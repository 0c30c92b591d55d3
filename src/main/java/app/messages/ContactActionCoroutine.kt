/*
 * Routes each action from the view model's event channel to the screen callbacks, one at a time
 * and in the order they arrive. invoke suspends until the channel closes or the calling coroutine
 * is cancelled, so it must run in a long-lived coroutine that starts before any action is sent.
 */
package app.messages

import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

/**
 * Consumes the view model's action channel and forwards each action to the
 * screen callbacks. The channel is cancelled once consumption ends.
 */
internal class ContactActionCoroutine(
    private val contactViewModel: AddContactViewModel,
    private val onBackUsed: () -> Unit,
    private val screen: CoroutineScope,
    private val onEmailRequested: () -> Unit,
    private val onPhoneCallRequested: () -> Unit,
    private val viewModel: BottomSheetState
) {
    suspend operator fun invoke() {
        contactViewModel.eventChannelService.consumeEach { intent ->
            when (intent) {
                ConversationAction.Save -> {
                    onBackUsed()
                    // The hide runs in its own coroutine in screen rather than being awaited, so
                    // the sheet's hide animation does not hold up the next action.
                    screen.launch { ContactSaveCoroutine(viewModel)() }
                }
                ConversationAction.Cancel -> onBackUsed()
                ConversationAction.Retry -> {
                    onBackUsed()
                    onEmailRequested()
                }
                ConversationAction.Submit -> onPhoneCallRequested()
            }
        }
    }
}
