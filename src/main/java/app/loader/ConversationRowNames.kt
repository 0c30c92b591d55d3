package app.loader

import network.dto2.ConversationTagDTO
import network.dto2.OneOnOneConversationListItemDTO

// ThreadMessagePagingSource reads a conversation row of the inbox list under other names than the
// reply gives its fields; each name here hands on to the field that holds it.

internal val OneOnOneConversationListItemDTO.contactNumber: String? get() = number
internal val OneOnOneConversationListItemDTO.conversationId: String? get() = contactId
internal val OneOnOneConversationListItemDTO.attachmentFlag: String? get() = mms
internal val OneOnOneConversationListItemDTO.sentFlag: String? get() = replyOrReceive
internal val OneOnOneConversationListItemDTO.lastMessageTime: String? get() = datetime
internal val OneOnOneConversationListItemDTO.lastMessage: String? get() = body
internal val OneOnOneConversationListItemDTO.lastMessageId: String? get() = msgId
internal val OneOnOneConversationListItemDTO.readFlag: String? get() = readStatus
internal val OneOnOneConversationListItemDTO.archivedFlag: String? get() = blacklist
internal val OneOnOneConversationListItemDTO.blockedFlag: String? get() = dnd
internal val ConversationTagDTO.color: String? get() = hexColorCode
