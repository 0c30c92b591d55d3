/*
 * Waits five seconds, then asks the repository for the delivery status of one message. On success,
 * it swaps that message in the view model's list for a copy carrying the new status. The list is
 * copied, edited and assigned back as a new instance rather than changed in place.
 */
package app.messages

import app.inbox.NormalDeliveryStatus
import app.inbox.OneOnOneMessage
import app.repository.OneOnOneMessage
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class FetchDeliveryStatusContinuation(
    private val viewModel: AddContactViewModel,
    private val messageId: String
) {
        suspend fun run() {
            delay(5.seconds)

            val status = viewModel.repository.parseStatusResult(messageId)
            status.onSuccess {
                val mutable = viewModel.emptyListState.value.toMutableList()
                // indexOfFirst gives -1 when no message has this id, and in that case nothing is
                // written.
                val index = mutable.indexOfFirst { it.messageId == messageId }

                if (index > -1) {
                    val message = mutable[index]

                    val messageType = message.messageType as? NormalDeliveryStatus
                    // Only messages with a NormalDeliveryStatus are touched, and only when the
                    // fetched status differs, so an unchanged status causes no state write.
                    if (messageType != null && messageType.deliveryStatus != it) {
                        mutable[index] = OneOnOneMessage(
                            messageId = message.messageId,
                            body = message.body,
                            mmsList = message.mmsList,
                            datetime = message.datetime,
                            isSent = message.isSent,
                            messageType = NormalDeliveryStatus(it),
                            isConversationOpen = message.isConversationOpen,
                            conversationClosedBy = message.conversationClosedBy)
                        // Assigning the edited copy replaces the whole list in the state holder.
                        viewModel.emptyListState.value = mutable
                    }
                }
            }
        }
}
