package network.dto2

// GroupMessageSerializer writes and reads GroupMessageDTO (its import names it
// ComposableLambdaHolder) under the wire keys' names (fromNo, toNo, memInitials, memName,
// datetimeFormated); each name here hands on to the one that stands.

/** A group message as GroupMessageSerializer reads it. */
fun ComposableLambdaHolder(
    userId: String?,
    author: String?,
    conversationSid: String?,
    datetime: String?,
    fromNo: String?,
    messageBody: String?,
    messageSid: String?,
    status: String?,
    agent: String?,
    type: String?,
    toNo: String?,
    memInitials: String?,
    memName: String?,
    datetimeFormated: String?,
): GroupMessageDTO = GroupMessageDTO(
    userId = userId, author = author, conversationSid = conversationSid, datetime = datetime, fromNumber = fromNo,
    messageBody = messageBody, messageSid = messageSid, status = status, agent = agent, type = type, toNumber = toNo,
    memberInitials = memInitials, memberName = memName, datetimeFormatted = datetimeFormated,
)

val GroupMessageDTO.fromNo: String? get() = fromNumber
val GroupMessageDTO.toNo: String? get() = toNumber
val GroupMessageDTO.memInitials: String? get() = memberInitials
val GroupMessageDTO.memName: String? get() = memberName
val GroupMessageDTO.datetimeFormated: String? get() = datetimeFormatted
