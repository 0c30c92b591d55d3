/*
 * Draws one lazy-list row, picked by index from items, in one of two modes fixed by variant. With
 * 0 the items are OneOnOneMessage chats, which are drawn by direction and message type, followed
 * by a closed-by line if one is set. Any other variant treats them as SavedReply entries, drawn
 * with an item animation and a divider beneath. The three callbacks are passed on to the
 * renderers, and for scheduled messages the retry callback serves as the cancel action.
 */
package app.messages

import theme.AppColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.inbox.BotStatus
import app.inbox.NormalDeliveryStatus
import app.inbox.NoCallMarker
import app.inbox.OneOnOneMessage
import app.inbox.SavedReply
import app.inbox.ScheduledMessage
import app.chat.ui.ChatComposables

class LazyItemContent(
    private val items: List<Any>,
    private val onMessageClick: (Any) -> Unit,
    private val onMessageLongClick: (Any) -> Unit,
    private val onRetryClick: (Any) -> Unit,
    private val variant: Int
) : (LazyItemScope, Int, Composer?, Int) -> Unit {
    /**
     * index must lie within items. composer and changed are not read in this body.
     */
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer?,
        changed: Int
    ) {
        when(variant) {
            0 -> {
                // Every item must be a OneOnOneMessage when variant is 0, or this cast throws
                // ClassCastException.
                val message = items[index] as OneOnOneMessage
                // The 8dp spacing separates the message from the optional closed-by line below it.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    if(message.isSent) {
                        // A sent NormalDeliveryStatus message shows its own status. A BotStatus
                        // message is drawn as a bot message with NoCallMarker, and a
                        // ScheduledMessage as a compose hint whose cancel action calls
                        // onRetryClick with the message. Any other type draws nothing.
                        when (val msgType = message.messageType) {
                            is NormalDeliveryStatus ->
                                ChatComposables.renderMessageSource(
                                    messageBody = message.body,
                                    dateTime = message.datetime,
                                    mmsList = message.mmsList,
                                    deliveryStatus = msgType.deliveryStatus,
                                    botMessage = false,
                                    onMessageClick = onMessageClick,
                                    onMessageLongClick = onMessageLongClick)

                            is BotStatus -> {
                                // An alert bot message shows only its body as a banner, with no
                                // time, media or click handlers.
                                if(msgType.isAlert)
                                    ChatComposables.renderAlertBanner(message.body)
                                else
                                    ChatComposables.renderMessageSource(
                                        messageBody = message.body,
                                        dateTime = message.datetime,
                                        mmsList = message.mmsList,
                                        deliveryStatus = NoCallMarker,
                                        botMessage = true,
                                        onMessageClick = onMessageClick,
                                        onMessageLongClick = onMessageLongClick)
                            }
                            is ScheduledMessage ->
                                ChatComposables.renderComposeHint(
                                    mmsList = message.mmsList,
                                    messageBody = message.body,
                                    scheduledTimestamp = msgType.scheduledTimestamp,
                                    onCancelMessageClick = { onRetryClick(message) })
                            else -> {}
                        }
                    } else {
                        // Received messages ignore messageType and show no delivery status.
                        ChatComposables.renderNamedItem(
                            messageBody = message.body,
                            dateTime = message.datetime,
                            mmsList = message.mmsList,
                            onMessageClick = onMessageClick,
                            onMessageLongClick = onMessageLongClick)
                    }
                    // The closed-by line is added for sent and received messages alike.
                    if (message.conversationClosedBy != null)
                        ChatComposables.renderTitleText(message.conversationClosedBy)
                }
            }
            else -> {

                // With any nonzero variant, every item must be a SavedReply, or this cast throws.
                val msg = items[index] as SavedReply

                // animateItem is a member of LazyItemScope, so it is reached through
                // with(itemScope). Each callback is wrapped so it receives this SavedReply.
                renderSavedReply(with(itemScope) { Modifier.animateItem() }, msg,
                    { onMessageClick(msg) },
                    { onMessageLongClick(msg) },
                    { onRetryClick(msg) }
                )

                // A divider follows every reply, the last one included.
                HorizontalDivider(color = AppColors.Divider)
            }
        }
    }
}
