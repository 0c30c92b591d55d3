package app.loader

import network.dto2.GroupMessageDTO
import network.dto2.OneOnOneMessageDTO

// MessagePagingSource reads the message replies under other names than the DTOs give them (the
// same fields ChatRepository reads from one message); each name here hands on to the one that
// stands.

/** A group message, in the order MessagePagingSource gives its parts. */
fun GroupMessage(id: String, body: String, datetime: String, senderName: String, isSent: Boolean): app.inbox.GroupMessage =
    app.inbox.GroupMessage(id = id, body = body, isSent = isSent, datetime = datetime, senderName = senderName)

val GroupMessageDTO.messageType: String? get() = type
val GroupMessageDTO.messageId: String? get() = messageSid
val GroupMessageDTO.text: String? get() = messageBody
val GroupMessageDTO.createdAt: String? get() = datetime
val GroupMessageDTO.senderLabel: String? get() = memberName

/** "0" for a message the account sent. */
val OneOnOneMessageDTO.direction: String? get() = type

/** "1" a bot's message, "2" a bot's alert. */
val OneOnOneMessageDTO.markerType: String? get() = bot

/** "0" a normal message, "5" a note, "9" a scheduled one. */
val OneOnOneMessageDTO.statusCode: String? get() = status
val OneOnOneMessageDTO.botMessage: String? get() = body
val OneOnOneMessageDTO.scheduledTime: String? get() = triggerDateTime
val OneOnOneMessageDTO.isMms: String? get() = hasMm
val OneOnOneMessageDTO.mmsUrls: String? get() = mmsSrcString

/** Positive once the conversation is closed. */
val OneOnOneMessageDTO.retryCount: String? get() = closedBy

/** Who closed the conversation. */
val OneOnOneMessageDTO.scheduleInfo: String? get() = conClosedBy

/** "0" while the conversation is open. */
val OneOnOneMessageDTO.liveFlag: String? get() = conStatus
val OneOnOneMessageDTO.id: String? get() = mId
val OneOnOneMessageDTO.text: String? get() = body
val OneOnOneMessageDTO.timestamp: String? get() = datetime
