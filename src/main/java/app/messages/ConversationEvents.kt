package app.messages

import app.events.AddContactEvent
import app.inbox.OneOnOneMessage
import app.inbox.SavedReply
import messaging.mms.MmsData

// The conversation screen's events (AddContactViewModel.onEvent) that no app/messages class held.

/** A reaction picked on a message; it is sent to the client as a reply. */
data class MessageReactionSelected(val message: OneOnOneMessage, val reaction: String) : AddContactEvent()

/** A message to be forwarded: the screen opens a new message with its text. */
data class ForwardMessage(val message: OneOnOneMessage) : AddContactEvent()

/** A message was picked (long press); null clears the pick. */
data class MessageSelected(val message: String?) : AddContactEvent()

/** A saved reply picked: its text and attachments replace the message being written. */
data class SavedReplySelected(val template: SavedReply) : AddContactEvent()

/** The date and time picked to send the message at; null sends it now. */
data class ScheduledDateTimeUpdated(val dateTime: String?) : AddContactEvent()

val SavedReply.text: String get() = message

@Suppress("UNCHECKED_CAST")
val SavedReply.attachments: List<MmsData>? get() = mmsData as List<MmsData>?

/**
 * An internal note for the team on the conversation, with the members it mentions; [onSuccess]
 * runs once it is saved.
 */
data class SendNote(
    val note: String,
    val mentionedList: List<app.inbox.TeamMemberMentionData>,
    val onSuccess: () -> Unit,
) : AddContactEvent()

/** Block (or unblock) the client's [number]. */
data class BlockNumberClicked(val number: String) : AddContactEvent()

object ErrorDismissed : AddContactEvent()

object DeleteTagCancelled : AddContactEvent()

/** A scheduled message deleted; [onSuccess] runs once the server has deleted it. */
data class ScheduledMessageDeleted(val messageId: String, val onSuccess: () -> Unit) : AddContactEvent()

/** Send the message being written at [dateTime] ("yyyy-MM-dd HH:mm"). */
data class ScheduleMessage(val dateTime: String) : AddContactEvent()

object OpenCallLog : AddContactEvent()

object StartCall : AddContactEvent()

object LoadMoreMessages : AddContactEvent()

object AddContactSaveClicked : AddContactEvent()

object AddContactOpened : AddContactEvent()

object RetryFailedMessages : AddContactEvent()

object RefreshConversation : AddContactEvent()

// The conversation's menu: each runs its job (ArchiveConversationAction, markUnreadCoroutine,
// DeleteConversationJob), which sends ActiveCallState once the server has done it.
object ArchiveConversation : AddContactEvent()

object MarkConversationUnread : AddContactEvent()

object DeleteConversation : AddContactEvent()

// What the view model tells the screen once (AddContactViewModel.screenEvents).

interface ScreenEvent

object TagSavedEvent : ScreenEvent
object TagCreatedEvent : ScreenEvent
object TagUpdatedEvent : ScreenEvent
object TagRemovedEvent : ScreenEvent
/** The tag list changed: the screens that show tags load them again. */
object ValueUpdatedEvent : ScreenEvent
/** The conversation's tags changed. */
object MessagesChangedEvent : ScreenEvent
/** The contact form was saved. */
object LayoutJob : ScreenEvent
data class ForwardEvent(val text: String) : ScreenEvent
data class OpenCallLogEvent(val number: String, val clientNumber: String) : ScreenEvent
data class StartCallEvent(val number: String, val clientNumber: String) : ScreenEvent
/** The conversation was archived, marked unread or deleted: the screen leaves it. */
object ActiveCallState : ScreenEvent
