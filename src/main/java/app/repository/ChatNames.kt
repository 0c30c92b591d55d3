package app.repository

import app.inbox.ContactDndBlacklistStatus
import app.inbox.ConversationTag
import app.inbox.LastMessage
import app.inbox.OneOnOneConversationListItem
import app.inbox.OneOnOneMessage
import app.inbox.MessageType
import network.dto2.SavedReplyDTO

// ChatRepository and NumberLookupCoroutine build the app.inbox models and read some replies under
// other names than the classes give them; each name here hands on to the one that stands.

/** The DND and blacklist state of a number. */
typealias NumberLookupResult = ContactDndBlacklistStatus

fun ContactDndBlacklistStatus(isSuccess: Boolean, isBlacklisted: Boolean, isDndEnabled: Boolean, statusText: String?): ContactDndBlacklistStatus =
    ContactDndBlacklistStatus(isFetchSuccessful = isSuccess, isAddedToBlacklist = isBlacklisted, isAddedToDnd = isDndEnabled, errorMsg = statusText)

fun OneOnOneMessage(
    messageId: String,
    body: String,
    mmsList: List<Any>?,
    datetime: String,
    isSent: Boolean,
    messageType: MessageType,
    isConversationOpen: Boolean,
    conversationClosedBy: String?,
): OneOnOneMessage =
    OneOnOneMessage(id = messageId, body = body, mmsList = mmsList, datetime = datetime, isSent = isSent, messageType = messageType, isConversationOpen = isConversationOpen, conversationClosedBy = conversationClosedBy)

// The tags' type is a parameter so that ChatRepository's tags = emptyList() infers through this
// factory (Kotlin 2.2 does not infer it against List<ConversationTag> here).
fun <T : ConversationTag> OneOnOneConversationListItem(
    contactId: String,
    initials: String,
    name: String,
    fromNumber: String,
    tags: List<T>,
    lastMessage: LastMessage,
    isConversationUnread: Boolean,
    isBlacklist: Boolean,
    isDnm: Boolean,
): OneOnOneConversationListItem =
    OneOnOneConversationListItem(contactId = contactId, initials = initials, name = name, fromNumber = fromNumber, tags = tags, lastMessage = lastMessage, isConversationUnread = isConversationUnread, isBlacklist = isBlacklist, isDNM = isDnm)

/** A saved reply's text. */
val SavedReplyDTO.message: String? get() = reply

/** The id of the user who saved the reply. */
val SavedReplyDTO.userId: String? get() = userid

/** Blank text, or none, is not "not blank". */
internal fun CharSequence?.isNotBlank(): Boolean = this != null && !isBlank()
