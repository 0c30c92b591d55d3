package app.inbox

// The message kinds under the names MessagePagingSource gives them: each hands on to the kind
// that stands (as messaging.mms.MessageType's factories do for ChatRepository).

/** A message with its delivery status. */
typealias NormalStatus = Normal

/** A message scheduled for later, with its time. */
typealias ScheduledMessage = Scheduled

/** The kind of a message that is not shown. */
val NoStatus: IdleBotStatus get() = IdleBotStatus.INSTANCE

/** A message the bot sent; an alert when it needs the user. */
fun CallMarker(isAlert: Boolean): MessageType = BotStatus(isAlert)

/** A note, with its text. */
fun IdleBotStatus(text: String): MessageType = Note(text)
