package app.messages

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.api.ApiHolder
import app.core.ApiService
import app.core.TaggedHolder
import app.flow.PermissionFlows
import app.flow.PermissionKeys
import app.flow.UserSettings
import app.flow.rolesAndPermissionsStore
import app.inbox.JcMessagingNumber
import app.repository.NumberRepository
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update as flowUpdate
import messaging.mms.MmsData
import mms.AttachmentRules

// The conversation view model (AddContactViewModel) and its jobs name the events, states and
// jobs of the conversation under other names than they stand under; each name here hands on to
// the one that stands.

// Events: the screen's names for the app/messages events.
typealias MessageTextChanged = MessageBodyUpdated
val MessageBodyUpdated.text: String get() = message
/** Typed text asks for a nudge; text filled in from a saved reply does not. */
val MessageBodyUpdated.fetchSuggestions: Boolean get() = isManuallyTyped

typealias AttachmentsPicked = MmsListAdded
val MmsListAdded.attachments: List<MmsData> get() = mmsList

typealias TagsSelectionChanged = ConversationTagsUpdated
val ConversationTagsUpdated.tags: Set<String> get() = tagIdSet

typealias CreateTag = ConversationTagCreated
typealias EditTag = ConversationTagEdited
typealias DeleteTagConfirmed = ConversationTagDeleted
typealias DeleteScheduledMessage = ScheduledMessageDeleted
typealias TemplateSelected = SavedReplySelected
/** The attachment at its index is taken off the message being written. */
typealias AttachmentRemoved = MmsRemoved

// The tag jobs read the editor's events as its modes.
typealias ColorSaveParams = ConversationTagCreated
val ConversationTagCreated.name: String get() = tagName
/** The colour as its packed value. */
val ConversationTagCreated.color: Long get() = tagColor.value.toLong()

typealias ColorUpdateParams = ConversationTagEdited
val ConversationTagEdited.id: String get() = tagId
val ConversationTagEdited.name: String get() = tagName
val ConversationTagEdited.color: Long get() = tagColor.value.toLong()

/** The tag edit as TagChipHandler (kind 0) sends it, its colour packed (Color.value). */
object ContactsListAction {
    fun ConversationTagEdited(tagId: String, tagName: String, tagColor: ULong) =
        app.messages.ConversationTagEdited(tagId, tagName, Color(tagColor))
}

/** The file name of an attachment (its text). */
val MmsData.fileName: String get() = text

// The attachment rules, as the conversation names them.
val AttachmentRules.countryCodes: Array<String> get() = mimeTypes

// The view model's own members, as its jobs read them.
val AddContactViewModel.resourceProvider: ApiHolder get() = apiHolder
val AddContactViewModel.sessionHolder: ApiService get() = apiService
val AddContactViewModel.contactRepository: NumberRepository get() = numbers
val AddContactViewModel.accountHolder: TaggedHolder get() = session
val AddContactViewModel.errorMessageState: MutableState<String?> get() = errorState
val AddContactViewModel.isLoadingState: MutableState<Boolean> get() = loadingState
val AddContactViewModel.queryState: MutableState<String> get() = messageState
val AddContactViewModel.attachmentsFlow: MutableStateFlow<List<MmsData>> get() = attachmentList
val AddContactViewModel.selectedContact: MutableStateFlow<JcMessagingNumber?> get() = contactState
val AddContactViewModel.selectedContactFlow: StateFlow<JcMessagingNumber?> get() = contactState
val AddContactViewModel.clientName: MutableState<String> get() = clientNameState
val AddContactViewModel.clientContactId: MutableState<String?> get() = contactIdState
/** The count of the message being written, "characters/parts" (TagChipHandler's text beside no nudge). */
val AddContactViewModel.nudgeText: State<String> get() = indexText

/** The send's form of updateQuery: the text, without asking for a nudge. */
fun AddContactViewModel.updateQuery(query: String, resetScrollPosition: Boolean) = updateQuery(query, shouldUpdate = resetScrollPosition)

/** Sets a state from its current value, as the jobs write them. */
inline fun <T> MutableState<T>.update(function: (T) -> T) {
    value = function(value)
}

inline fun <T> MutableStateFlow<T>.update(function: (T) -> T) = flowUpdate(function)

/** Hands the event on to the screen. */
suspend fun <E> SendChannel<E>.flush(event: E) = send(event)

/** An unrestricted account may do anything; the flags below allow one thing each. */
val PermissionFlows.data: Flow<Boolean>
    get() = appContext.rolesAndPermissionsStore().data.map { it[PermissionKeys.UNRESTRICTED] ?: false }
val PermissionFlows.saveSetting: Flow<Boolean>
    get() = appContext.rolesAndPermissionsStore().data.map { it[PermissionKeys.CONTACTS_CREATE] ?: false }
val PermissionFlows.submitSetting: Flow<Boolean>
    get() = appContext.rolesAndPermissionsStore().data.map { it[PermissionKeys.SMS_INBOX_SEND] ?: false }
val PermissionFlows.tagsSetting: Flow<Boolean>
    get() = appContext.rolesAndPermissionsStore().data.map { it[PermissionKeys.SMS_INBOX_DELETE] ?: false }
/** Whether the user may delete conversations (DeleteConversationJob; an admin always may). */
val PermissionFlows.canDeleteConversations: Flow<Boolean>
    get() = appContext.rolesAndPermissionsStore().data.map { it[PermissionKeys.SMS_INBOX_DELETE] ?: false }
val PermissionFlows.adminMode: Flow<Boolean> get() = isAdmin.map { it == true }
/** Whether the copilot checks the tone while the user types, where the session and the tone switch store it. */
val PermissionFlows.suggestionsEnabled: Flow<Boolean> get() = UserSettings(appContext).settingSlot11

/** A manager may use saved replies; any other user as the saved-reply permissions allow. */
val UserSettings.data: Flow<Boolean> get() = isUserManager
val UserSettings.templatesSetting: Flow<Boolean>
    get() = context.rolesAndPermissionsStore().data.map {
        it[PermissionKeys.SAVED_REPLIES_VIEW_OWN] == true || it[PermissionKeys.SAVED_REPLIES_VIEW] == true
    }

/** The settings the holder was built with (AppComponent.buildContactStore). */
val TaggedHolder.value: Any? get() = first

/** Whether the plan has the SMS copilot, whose nudges the conversation shows. */
val UserSettings.suggestionSettings: Flow<Boolean>
    get() = context.rolesAndPermissionsStore().data.map {
        it[androidx.datastore.preferences.core.booleanPreferencesKey("is_sms_copilot_enabled")] == true
    }

/** Nudges are available where the plan has the copilot. */
class SuggestionAvailabilityMapper(private val viewModel: AddContactViewModel) : suspend (Boolean) -> Boolean {
    override suspend fun invoke(available: Boolean): Boolean = available
}

/** The attachments' previews: each file's address and kind. */
class AttachmentPreviewMapper : suspend (List<MmsData>) -> List<app.inbox.MmsItem> {
    override suspend fun invoke(attachments: List<MmsData>): List<app.inbox.MmsItem> = attachments.mapAttachments()
}

// Jobs: the view model's names for the app/messages jobs that stand.
fun UpdateTagsJob(removedTags: Set<String>, viewModel: AddContactViewModel, addedTags: Set<String>) =
    DeleteMessagesCoroutine(removedTags, viewModel, addedTags)

fun CreateTagJob(event: ConversationTagCreated, viewModel: AddContactViewModel): suspend () -> Unit =
    { coroutineScope { SaveColorLambda(event, viewModel)(this) } }

fun EditTagJob(event: ConversationTagEdited, viewModel: AddContactViewModel): suspend () -> Unit =
    { coroutineScope { UpdateColorLambda(event, viewModel)(this) } }

fun DeleteTagJob(event: ConversationTagDeleted, viewModel: AddContactViewModel) = DeleteMessageJob(event, viewModel)

fun DeleteScheduledMessageJob(event: ScheduledMessageDeleted, viewModel: AddContactViewModel) = RetryActionJob(event, viewModel)

/** Blocks or unblocks the conversation's client (the number the screen passes is that client's). */
fun BlockNumberJob(viewModel: AddContactViewModel, number: String) = ToggleBlockJob(viewModel)

fun ObserveMessagesJob(viewModel: AddContactViewModel): suspend () -> Unit = { ObserveChangesAction(viewModel).run() }

fun FetchClientNameJob(viewModel: AddContactViewModel): suspend () -> Unit = { reloadCoroutine(viewModel) }

fun SendMessageJob(viewModel: AddContactViewModel, onSuccess: () -> Unit): suspend () -> Unit =
    { coroutineScope { SendMessageCoroutine(viewModel, onSuccess)(this) } }

suspend operator fun FetchDeliveryStatusContinuation.invoke() = run()

/** The scheduled messages of the conversation, as the message list holds them. */
fun ObserveScheduledMessagesJob(viewModel: AddContactViewModel): suspend () -> Unit = {
    viewModel.emptyListState.collect { messages ->
        viewModel.scheduledMessages.value = messages.filter { it.messageType is app.inbox.Scheduled }
    }
}

/** A message's id, as the status job reads it. */
val app.inbox.OneOnOneMessage.messageId: String get() = id

/** The upload of a picked attachment, as the conversation's upload job names its argument. */
suspend fun app.repository.ChatRepository.downloadAttachment(attachment: messaging.mms.SelectedMmsData) =
    downloadAttachment(file = attachment)

// The pickers' handler (EventHandler) hides the sheet through these jobs under their function names.
suspend fun clearCoroutine(sheet: app.pullrefresh.BottomSheetState) = ClearCoroutine(sheet)()
suspend fun clearSyncAction(sheet: app.pullrefresh.BottomSheetState) = ClearSyncAction(sheet).run()
suspend fun addContactSubmitJob(sheet: app.pullrefresh.BottomSheetState) = AddContactSubmitJob(sheet)()
