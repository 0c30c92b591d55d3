package app.inbox

// The conversation's send and status jobs (SendMessageCoroutine, FetchDeliveryStatusContinuation)
// build and read the message kinds under these names; each hands on to the kind that stands. The
// factories' empty vararg keeps a positional call on the class's own constructor.

/** Where a sent message stands. */
typealias DeliveryStatus = DeliveryState

/** A sent message with its delivery status. */
typealias NormalDeliveryStatus = Normal

fun NormalDeliveryStatus(status: CallMarker, vararg none: Unit): Normal = Normal(status)

/** A message scheduled for the date and time [warning]. */
fun ScheduledMessage(warning: String, vararg none: Unit): Scheduled = Scheduled(warning)

/**
 * A message as the send shows it at once: [didSendMessage] tells a sent one from a received one;
 * while the bot is active ([isBotActive]) the conversation stays open.
 */
fun OneOnOneMessage(
    id: String,
    message: String,
    attachments: List<Any>?,
    timestamp: String,
    didSendMessage: Boolean,
    deliveryStatus: MessageType,
    isBotActive: Boolean,
    conversationClosedBy: String?,
    vararg none: Unit,
): OneOnOneMessage = OneOnOneMessage(
    id = id, body = message, mmsList = attachments, datetime = timestamp, isSent = didSendMessage,
    messageType = deliveryStatus, isConversationOpen = isBotActive, conversationClosedBy = conversationClosedBy,
)
