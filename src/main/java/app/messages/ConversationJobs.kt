package app.messages

import app.inbox.DeliveryState
import app.inbox.JcMessagingNumber
import app.inbox.Normal
import app.inbox.OneOnOneMessage
import app.download.FailedResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

// The conversation view model's jobs that no app/messages class held; the others hand on to the
// classes that stand (AddContactNames.kt).

/** The newest page of the conversation's messages. */
class LoadConversationJob(private val viewModel: AddContactViewModel) {
    suspend operator fun invoke() = with(viewModel) {
        val number = getSelectedContactNumber().orEmpty()
        repository.getMessages(number, clientNumber, 0)
            .onSuccess { (messages, next) ->
                emptyListState.value = messages
                nextPage = next
            }.onFailure { errorMessageState.value = it.failureText() }
    }
}

/** The conversation loaded again from its newest page. */
fun RefreshConversationJob(viewModel: AddContactViewModel) = LoadConversationJob(viewModel)

/** The next page of older messages, after those shown. */
class LoadMoreMessagesJob(private val viewModel: AddContactViewModel) {
    suspend operator fun invoke() = with(viewModel) {
        val page = nextPage ?: return@with
        repository.getMessages(getSelectedContactNumber().orEmpty(), clientNumber, page)
            .onSuccess { (messages, next) ->
                // A message sent since the first page moves the server's pages by one, so the page
                // may begin with one already shown.
                val shown = emptyListState.value.map { it.id }.toSet()
                emptyListState.value = emptyListState.value + messages.filter { it.id !in shown }
                nextPage = next
            }.onFailure { errorMessageState.value = it.failureText() }
    }
}

/**
 * The company's tags, and those of them on this conversation; then, for as long as the view model
 * lives, the ids of the conversation's tags follow the tags the tag jobs leave on it.
 */
class ObserveTagsJob(private val viewModel: AddContactViewModel) {
    suspend operator fun invoke(): Unit = with(viewModel) {
        // Opened with no number, the tags are those on the number the conversation is then held on.
        val number = if (isJcNumberBlank) selectedContact.filterNotNull().first().number else getSelectedContactNumber().orEmpty()
        resourceProvider.getConversationTagIds(number, clientNumber).onSuccess { selectedAccounts.value = it }
        resourceProvider.getAllTags().onSuccess { tags ->
            selectedItemsState.value = tags
            contactEventsState.value = tags.filter { it.id in selectedAccounts.value }
        }
        contactEventsState.collect { tags -> selectedAccounts.value = tags.map { it.id }.toSet() }
    }
}

/**
 * The account's messaging numbers as stored: the one the conversation opened with is picked, or the
 * default one when it opened with none.
 */
class ObserveNumbersJob(private val viewModel: AddContactViewModel) {
    suspend operator fun invoke() = with(viewModel) {
        numbers.getMessagingNumbers().collect { rows ->
            val row = rows.firstOrNull { it.number == jcNumber } ?: rows.firstOrNull { isJcNumberBlank && it.isDefault }
            if (selectedContact.value == null && row != null) {
                selectedContact.value = JcMessagingNumber(
                    row.assignedName, row.number, row.countryCode, row.isDefault, row.isBotActive, row.isMmsEnabled,
                    row.unreadMessageCount, row.isTenDlcVerified, row.isTollFreeVerified,
                )
            }
        }
    }
}

/** The copilot's nudge on [text]: shown when it has one, else none. */
class SearchAction(private val viewModel: AddContactViewModel, private val text: String) {
    suspend operator fun invoke() = with(viewModel) {
        val analysis = accountHolder.runWithKey(text).getOrNull() as? app.calling.MessageToneAnalysis
        setDialog(
            if (analysis != null && analysis.nudgeMessage.isNotBlank()) Nudge(analysis.nudgeMessage, analysis.logId)
            else CallUiState.Idle
        )
    }
}

/** A reaction sent to the client as a reply quoting the message. */
class ReactToMessageJob(private val event: MessageReactionSelected, private val viewModel: AddContactViewModel) {
    suspend operator fun invoke() = with(viewModel) {
        repository.sendMessage(
            number = getSelectedContactNumber().orEmpty(),
            clientNumber = clientNumber,
            message = "${event.reaction} to \u201c${event.message.body}\u201d",
            attachments = null,
            warning = null,
        ).onSuccess { sendingFinished() }
            .onFailure { errorMessageState.value = it.failureText() }
    }
}

/** The screen opens a new message with the forwarded text. */
class ForwardMessageJob(private val event: ForwardMessage, private val viewModel: AddContactViewModel) {
    suspend operator fun invoke() = viewModel.eventChannel.send(ForwardEvent(event.message.body))
}

/** The message being written, sent at the event's time. */
class ScheduleMessageJob(private val event: ScheduleMessage, private val viewModel: AddContactViewModel) {
    suspend operator fun invoke() {
        viewModel.warningState.value = event.dateTime
        coroutineScope { SendMessageCoroutine(viewModel)(this) }
    }
}

/** The screen opens the call log of the account number with the client. */
class OpenCallLogJob(private val viewModel: AddContactViewModel, private val number: String, private val clientNumber: String) {
    suspend operator fun invoke() = viewModel.eventChannel.send(OpenCallLogEvent(number, clientNumber))
}

/** The screen calls the client from the account number. */
class StartCallJob(private val viewModel: AddContactViewModel, private val number: String, private val clientNumber: String) {
    suspend operator fun invoke() = viewModel.eventChannel.send(StartCallEvent(number, clientNumber))
}

/** The new-contact form saved as a contact of the client's number. */
fun SaveContactJob(viewModel: AddContactViewModel): suspend () -> Unit = { SendComposedMessageAction(viewModel).run() }

/** The new-contact form filled from the client's contact, when there is one. */
class LoadContactFormJob(private val viewModel: AddContactViewModel) {
    suspend operator fun invoke() = with(viewModel) {
        val id = getClientContactId()
        if (id.isNullOrBlank() || id == "-1") return@with
        sessionHolder.fetchContactDetails(id).getOrNull()?.data?.let { contact ->
            firstNameState.value = contact.fName
            lastNameState.value = contact.lName
            tagsState.value = contact.company
            emailState.value = contact.email
        }
    }
}

/** The messages that failed sent again; each gets the id of its new send and waits for its status. */
class RetryFailedMessagesJob(private val viewModel: AddContactViewModel) {
    suspend operator fun invoke() = with(viewModel) {
        val failed = emptyListState.value.filter { (it.messageType as? Normal)?.deliveryStatus == DeliveryState.Failed }
        for (message in failed) {
            repository.sendMessage(
                number = getSelectedContactNumber().orEmpty(),
                clientNumber = clientNumber,
                message = message.body,
                attachments = null,
                warning = null,
            ).onSuccess { id ->
                emptyListState.value = emptyListState.value.map {
                    if (it === message) it.copy(id = id, messageType = Normal(DeliveryState.Unknown)) else it
                }
            }.onFailure { errorMessageState.value = it.failureText() }
        }
    }
}

/** A server refusal shows its message; any other failure the network error. */
private fun Throwable.failureText(): String =
    if (this is FailedResponse) message.ifBlank { "Something went wrong." } else "A network error has occured."

/**
 * The draft kept for the conversation on [number] (SaveEvent keeps it when the screen pauses) goes
 * back into the message field when that number is picked (ConversationSelectCollector), unless
 * something is typed already.
 */
class LoadDraft(private val viewModel: AddContactViewModel, private val number: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val draft = viewModel.repository.draftDao.getDraft(number, viewModel.clientNumber) ?: return
        if (viewModel.query.value.isEmpty()) viewModel.updateQuery(draft.draftMessage, false)
    }
}

/** The conversation's messages on the picked [number] (ConversationSelectCollector): loaded again from the newest page. */
class FilterMessages(private val viewModel: AddContactViewModel, private val number: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { RefreshConversationJob(viewModel)() }
}
