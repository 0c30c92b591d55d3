/*
 * Holds the state of a conversation screen that also carries a new-contact form. Route arguments
 * from SavedStateHandle seed the account number, client name and contact id, and settings and
 * preference flows become StateFlows for the screen. The screen sends every action through
 * onEvent, which either sets a Compose state directly or launches a job object in viewModelScope.
 * Those jobs read and write this view model's states through the internal accessors near the end.
 * Init starts the jobs that load and observe messages, tags, scheduled messages and numbers. It
 * also reloads the conversation each time a new number is picked, and one-time results reach the
 * screen over channels exposed as flows.
 */
package app.messages

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.attachments.SearchPane
import app.contacts.ContactFlowMapper
import app.core.ApiService
import app.core.TaggedHolder
import app.data.MappedFlow
import app.events.AddContactEvent
import app.inbox.ConversationTag
import app.inbox.OneOnOneMessage
import androidx.compose.runtime.MutableState
import app.inbox.JcMessagingNumber as MessagingNumber
import app.api.ApiHolder
import messaging.mms.MmsData
import app.repository.ChatRepository
import app.repository.NumberRepository
import app.repository.SettingsFlagCombiner
import app.settings.AppPreferences
import app.flow.UserSettings
import app.text.MessageLengthCounter
import app.validation.ValidationError
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class AddContactViewModel(
    val repository: ChatRepository,
    private val resourceProvider: ApiHolder,
    private val accountHolder: TaggedHolder,
    private val contactRepository: NumberRepository,
    private val sessionHolder: ApiService,
    @JvmField val analyticsHelper: EventTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * The running suggestion search. It is cancelled before each new one is launched, so at most
     * one search from updateQuery is live.
     */
    @JvmField var searchJob: Job? = null
    var searchPending = false

    /**
     * An empty string when the route gives no jc_number. isJcNumberBlank is then true, and init
     * skips the first conversation load.
     */
    val jcNumber = savedStateHandle.get<String>("jc_number") ?: ""
    val allowNumSwitching = savedStateHandle.get<Boolean>("should_allow_num_switching") ?: false
    val shouldFetchClientName = savedStateHandle.get<Boolean>("should_fetch_clientname") ?: false
    /**
     * When the name is to be fetched, this starts empty for the fetch job to fill. Otherwise it
     * holds the route's client_name, or an empty string.
     */
    private val clientName = mutableStateOf(
        if (shouldFetchClientName) "" else (savedStateHandle.get<String>("client_name") ?: ""))

    /**
     * Holds the route's whole client_name, but only when the name is to be fetched; otherwise it
     * is empty. The first and last name states below are split from it.
     */
    val firstName = if (shouldFetchClientName) savedStateHandle.get<String>("client_name") ?: ""
                        else ""
    val clientNumber = savedStateHandle.get<String>("client_number") ?: ""
    /**
     * Null when the route has no client_contact_id. Jobs can change it later through
     * contactIdState.
     */
    private val clientContactId = mutableStateOf(savedStateHandle.get<String>("client_contact_id"))
    val isJcNumberBlank = jcNumber.isBlank()

    private val selectedContact = MutableStateFlow<MessagingNumber?>(null)
    /**
     * A read-only view of selectedContact. Jobs write through contactState, and everything else
     * reads this view.
     */
    private val selectedContactFlow: StateFlow<MessagingNumber?> = selectedContact
    /**
     * Until the screen subscribes, or after it stops, the value is the empty list instead of the
     * repository's numbers.
     */
    private val contactsFlow = contactRepository.getMessagingNumbers()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Combines the settings data with one setting. The value is true until the first combination
     * arrives, and it is only kept current while collected.
     */
    val canSave = combine(repository.settings.data, repository.settings.saveSetting, SettingsFlagCombiner(6))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)
    private val canSubmit = combine(repository.settings.data, repository.settings.submitSetting, SettingsFlagCombiner(5))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)
    private val tagsFlow = combine(repository.settings.data, repository.settings.tagsSetting, SettingsFlagCombiner(7))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)
    /**
     * sessionHolder's delegate must be a UserSettings, or this cast throws while the view model is
     * being built.
     */
    val templatesFlow = (sessionHolder.delegate as UserSettings).let { settings ->
        combine(settings.data, settings.templatesSetting, SettingsFlagCombiner(2))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

    /**
     * Each newly selected number switches to a fresh inner flow from the mapper, and the flow for
     * the previous number is dropped.
     */
    private val phoneFlow = selectedContactFlow.flatMapLatest(ContactFlowMapper(this, 15))

    private val suggestionsState = mutableStateOf(emptyList<String>())
    val suggestions: State<List<String>> = suggestionsState
    /**
     * A standalone Job, not a child of viewModelScope. Once clearSuggestions cancels it, it stays
     * cancelled.
     */
    private val suggestionsJob = Job()

    val adminModeFlow = repository.preferences.adminMode
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    val suggestionsEnabled = repository.preferences.suggestionsEnabled
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val dialogState = mutableStateOf<CallUiState>(CallUiState.Idle)
    /**
     * Shared eagerly, so updateQuery's read of .value is current even when nothing on screen
     * collects it.
     */
    private val suggestionsAvailable = MappedFlow(
        (accountHolder.value as AppPreferences).suggestionSettings,
        SuggestionAvailabilityMapper(this),
        3,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, true)

    private val queryState = mutableStateOf("")
    val query: State<String> = queryState
    private val errorMessageState = mutableStateOf<String?>(null)
    private val errorMessage: State<String?> = errorMessageState
    private val progressMessageState = mutableStateOf<String?>(null)
    val progressMessage: State<String?> = progressMessageState

    private val attachmentsFlow = MutableStateFlow(emptyList<MmsData>())
    /**
     * A new attachment list cancels the preview mapping still running for the previous list.
     */
    val attachmentsStateFlow = attachmentsFlow.mapLatest(AttachmentPreviewMapper())
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    private val currentMessage = mutableStateOf<String?>(null)
    val selectedMessage: State<String?> = currentMessage

    private val searchHelper = SearchPane(0)
    /**
     * The country codes come from the same helper that checks attachment sizes.
     */
    val countryCodes: Array<String> = searchHelper.countryCodes
    private val isLoadingState = mutableStateOf(false)
    val isLoading: State<Boolean> = isLoadingState

    private val currentItem = mutableStateOf(emptyList<String>())
    val currentItems: State<List<String>> = currentItem
    private val selectedTags = mutableStateOf(emptySet<String>())
    private val currentId = mutableStateOf(emptyList<String>())
    val currentIds: State<List<String>> = currentId
    private val tagPendingDeletionState = mutableStateOf<String?>(null)
    val tagPendingDeletion: State<String?> = tagPendingDeletionState
    private val currentFilteredList = ArrayList<String>()
    /**
     * A live read-only view of the ArrayList, not a copy, so later changes to the list show
     * through it.
     */
    val filteredList: List<String> = currentFilteredList
    private val isMenuExpandedState = mutableStateOf(false)
    val isMenuExpanded: State<Boolean> = isMenuExpandedState
    private val isSheetExpandedState = mutableStateOf(false)
    val isSheetExpanded: State<Boolean> = isSheetExpandedState
    private val currentFilteredIndex = MessageLengthCounter(2)
    /**
     * Holds the text "charCount/segmentCount" from the counter; updateQuery rewrites it on every
     * change.
     */
    private val currentIndex = mutableStateOf("0/0")
    val indexText: State<String> = currentIndex

    // First word of the fetched client name
    private val firstNameEvent = mutableStateOf(
        if (shouldFetchClientName) {
            // Example: the name "Ann Lee Smith" gives "Ann", and "Ann" with no space gives "Ann".
            // It stays null when the name isn't fetched.
            if (firstName.contains(" ")) firstName.substring(0, firstName.indexOf(' ')) else firstName
        } else {
            null
        }
    )

    // Everything after the first space of the fetched client name
    private val lastNameEvent = mutableStateOf(
        if (shouldFetchClientName && firstName.contains(" ")) {
            // Example: "Ann Lee Smith" gives "Lee Smith". It is null when the name has no space or
            // isn't fetched, and "Ann " gives an empty string.
            firstName.substring(firstName.indexOf(' ') + 1, firstName.length)
        } else {
            null
        }
    )
    private val companyEvent = mutableStateOf<String?>(null)
    private val emailEvent = mutableStateOf<String?>(null)
    private val showingWarning = mutableStateOf(false)

    /**
     * A rendezvous channel, so a send suspends until something receives it.
     */
    private val isNewRecipientError = Channel<Unit>()
    private val isNewDialogChannel = Channel<Unit>()
    /**
     * receiveAsFlow hands each element to only one collector, so a second collector would split
     * the dialog events.
     */
    val openMessageDialog = isNewDialogChannel.receiveAsFlow()

    // The states the conversation's jobs write (declared before init, whose jobs may start at once).
    /** The conversation's messages, newest first. */
    val emptyListState = MutableStateFlow(emptyList<OneOnOneMessage>())
    /**
     * A read-only view of emptyListState, which the message jobs write.
     */
    val messages: StateFlow<List<OneOnOneMessage>> = emptyListState

    /** The messages waiting to be sent at their time. */
    val scheduledMessages = mutableStateOf(emptyList<OneOnOneMessage>())

    /** The next page of older messages to load; null once the oldest is loaded. */
    internal var nextPage: Int? by mutableStateOf(null)

    /** Every conversation tag of the company. */
    val selectedItemsState = mutableStateOf(emptyList<ConversationTag>())

    /** The tags on this conversation. */
    val contactEventsState = MutableStateFlow(emptyList<ConversationTag>())

    /** The ids of the tags the last tag update took off the conversation. */
    val pendingIds = mutableStateOf(emptySet<String>())

    /** What the screen is told once (a tag saved, a contact saved, a call to start). */
    val eventChannel = Channel<ScreenEvent>(Channel.BUFFERED)
    /**
     * The buffer lets jobs send without waiting for the screen. receiveAsFlow gives each event to
     * one collector, and an event sent while nothing collects waits in the buffer.
     */
    val screenEvents = eventChannel.receiveAsFlow()

    /** The date and time the message being written is scheduled for; null sends it now. */
    val warningState = mutableStateOf<String?>(null)

    /** Raised while an internal note is being saved. */
    val isSendingState = mutableStateOf(false)

    /** Whether the client's number is on the block list, as the route's is_blacklisted says at first. */
    val isBlocked = mutableStateOf(savedStateHandle.get<Boolean>("is_blacklisted") ?: false)

    /** Whether the client's number is on the do-not-message list. */
    val dnmEnabled = mutableStateOf(false)

    /**
     * An empty context adds nothing when passed to launch or withContext, so work started with it
     * keeps the caller's dispatcher.
     */
    val backgroundContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext

    /**
     * These launches are in viewModelScope, so every job is cancelled when the view model is
     * cleared. Each launch runs independently, so the jobs' completion order isn't fixed.
     */
    init {
        // Opened with no number, the messages load once the default number is picked.
        if (!isJcNumberBlank) viewModelScope.launch { LoadConversationJob(this@AddContactViewModel)() }
        viewModelScope.launch { ObserveTagsJob(this@AddContactViewModel)() }
        viewModelScope.launch { ObserveMessagesJob(this@AddContactViewModel)() }
        if (shouldFetchClientName) {
            viewModelScope.launch { FetchClientNameJob(this@AddContactViewModel)() }
        }
        viewModelScope.launch { ObserveScheduledMessagesJob(this@AddContactViewModel)() }
        viewModelScope.launch { ObserveNumbersJob(this@AddContactViewModel)() }
        // Each number the conversation is put on loads its draft and its messages.
        @Suppress("UNCHECKED_CAST")
        val onSelected = ConversationSelectCollector(this, null) as suspend (MessagingNumber) -> Unit
        // filterNotNull skips the initial null. Because a StateFlow drops a value equal to the
        // current one, picking the same number again doesn't reload it.
        viewModelScope.launch { selectedContactFlow.filterNotNull().collect { onSelected(it) } }
    }

    /**
     * Empties the shown suggestions. Cancelling the job cannot be undone.
     */
    fun clearSuggestions() {
        suggestionsState.value = emptyList()
        suggestionsJob.cancel()
    }

    fun setDialog(state: CallUiState) {
        dialogState.value = state
    }

    /**
     * Example: "hello world" is longer than 5 and splits into two non-blank parts, so it starts a
     * search and returns. "abcdefg" and "hello " each give one non-blank part, so any running
     * search is cancelled and the dialog returns to Idle.
     */
    fun updateQuery(query: String, shouldUpdate: Boolean) {
        this.queryState.value = query
        val index = currentFilteredIndex.count(query)
        // The counter is run on every change, whether or not suggestions are on.
        currentIndex.value = "${index.charCount}/${index.segmentCount}"
        // suggestionsEnabled is shared only while subscribed, so its value stays false until
        // something collects it. When either flag is false, a running search and the dialog state
        // are left as they are.
        if (suggestionsEnabled.value && suggestionsAvailable.value) {
            // Only search once the text holds at least two words
            if (shouldUpdate && query.length > 5) {
                val containsSpace = query.split(" ", limit = 2).filter { it.isNotBlank() }
                if (containsSpace.size > 1) {
                    // The previous search is cancelled first, so an older query's result cannot
                    // arrive after a newer one is started.
                    searchJob?.cancel()
                    setDialog(CallUiState.Loading)
                    searchJob = viewModelScope.launch { SearchAction(this@AddContactViewModel, query)() }
                    return
                }
            }
            searchJob?.cancel()
            setDialog(CallUiState.Idle)
        }
    }

    /**
     * Routes each screen action. Plain form edits set a state at once, and everything that talks
     * to a repository or server runs as a job in viewModelScope. Some branches set a loading or
     * progress flag before launching, so the screen shows it before the job starts. A subtype not
     * listed here throws.
     */
    fun onEvent(event: AddContactEvent) {
        when (event) {
            is MessageReactionSelected ->
                viewModelScope.launch { ReactToMessageJob(event, this@AddContactViewModel)() }
            is ForwardMessage ->
                viewModelScope.launch { ForwardMessageJob(event, this@AddContactViewModel)() }
            is MessageTextChanged -> updateQuery(event.text, event.fetchSuggestions)
            is AttachmentsPicked -> {
                // Collects the names of files over the size limit; files within the limit are
                // appended one by one.
                val rejected = ArrayList<String>()
                for (attachment in event.attachments) {
                    if (searchHelper.isWithinSizeLimit(attachment)) {
                        // Accepted attachments stay even when others in the same pick are
                        // rejected.
                        attachmentsFlow.update { it + attachment }
                        continue
                    }
                    rejected.add(attachment.fileName)
                }
                if (rejected.isNotEmpty()) {
                    // Example: if a.pdf is rejected, the message is the heading followed by a new
                    // line, a tab, "-" and a.pdf.
                    val builder = StringBuilder("Following non-image attachment(s) exceeds the size limit of 600kb.")
                    for (name in rejected) {
                        builder.append("\n\t-$name")
                    }
                    errorMessageState.value = builder.toString()
                }
            }
            is AttachmentRemoved ->
                attachmentsFlow.update { list -> list.filterIndexed { index, _ -> index != event.index } }
            is MessageSelected -> currentMessage.value = event.message
            is SendMessage -> {
                // Validation runs only when there are attachments. An error shows the message and
                // returns before loading is raised, so no send is started.
                if (attachmentsFlow.value.isNotEmpty()) {
                    val result = searchHelper.validate(attachmentsFlow.value)
                    if (result is ValidationError) {
                        errorMessageState.value = result.message
                        return
                    }
                }
                isLoadingState.value = true
                viewModelScope.launch { SendMessageJob(this@AddContactViewModel, event.onSuccess)() }
            }
            is TemplateSelected -> {
                val template = event.template
                // Passing false keeps the template text from starting a suggestion search.
                updateQuery(template.text, false)
                // The list is emptied first, so the template's attachments replace any earlier
                // ones rather than adding to them. Null attachments leave the list empty.
                attachmentsFlow.update { emptyList() }
                template.attachments?.forEach { attachment ->
                    attachmentsFlow.update { it + attachment }
                }
            }
            is BlockNumberClicked ->
                viewModelScope.launch { BlockNumberJob(this@AddContactViewModel, event.number)() }
            is ErrorDismissed -> errorMessageState.value = null
            is TagsSelectionChanged -> {
                // Example: current {a, b} and picked {b, c} give removed {a} and added {c}, so
                // only the differences go to the job.
                val current = selectedTags.value
                val removedTags = current subtract event.tags
                val addedTags = event.tags subtract current
                viewModelScope.launch { UpdateTagsJob(removedTags, this@AddContactViewModel, addedTags)() }
            }
            is CreateTag -> {
                progressMessageState.value = "Creating conversation tag."
                viewModelScope.launch { CreateTagJob(event, this@AddContactViewModel)() }
            }
            is EditTag -> {
                progressMessageState.value = "Editing conversation tag."
                viewModelScope.launch { EditTagJob(event, this@AddContactViewModel)() }
            }
            is DeleteTagConfirmed -> {
                // The pending tag is cleared before the job starts, so the confirm dialog closes
                // at once.
                tagPendingDeletionState.value = null
                progressMessageState.value = "Deleting conversation tag."
                viewModelScope.launch { DeleteTagJob(event, this@AddContactViewModel)() }
            }
            is DeleteTagCancelled -> tagPendingDeletionState.value = null
            is DeleteScheduledMessage -> {
                progressMessageState.value = "Deleting scheduled message."
                viewModelScope.launch { DeleteScheduledMessageJob(event, this@AddContactViewModel)() }
            }
            is ScheduleMessage -> {
                isLoadingState.value = true
                viewModelScope.launch { ScheduleMessageJob(event, this@AddContactViewModel)() }
            }
            is OpenCallLog -> {
                // Uses the picked number if there is one, otherwise the number the screen opened
                // with, which may be empty.
                val number = selectedContactFlow.value?.number ?: jcNumber
                viewModelScope.launch { OpenCallLogJob(this@AddContactViewModel, number, clientNumber)() }
            }
            is StartCall -> {
                val number = selectedContactFlow.value?.number ?: jcNumber
                viewModelScope.launch { StartCallJob(this@AddContactViewModel, number, clientNumber)() }
            }
            is LoadMoreMessages ->
                viewModelScope.launch { LoadMoreMessagesJob(this@AddContactViewModel)() }
            is AddContactSaveClicked ->
                viewModelScope.launch { SaveContactJob(this@AddContactViewModel)() }
            is AddContactOpened ->
                viewModelScope.launch { LoadContactFormJob(this@AddContactViewModel)() }
            is RetryFailedMessages ->
                viewModelScope.launch { RetryFailedMessagesJob(this@AddContactViewModel)() }
            is AddContactCompanyChanged -> companyEvent.value = event.newCompany
            is AddContactEmailChanged -> emailState(event.newEmail)
            is AddContactFirstNameChanged -> firstNameState(event.newFirstName)
            is AddContactLastNameChanged -> lastNameEvent.value = event.newLastName
            is RefreshConversation ->
                viewModelScope.launch { RefreshConversationJob(this@AddContactViewModel)() }
            // The screen's number picker and schedule picker.
            // The picked number's messages load through ConversationSelectCollector.
            is JcNumberUpdated -> viewModelScope.launch { EmitMessageContinuation(this@AddContactViewModel, event).run() }
            // The number picker's default: the account's default SMS number becomes the picked one.
            is DefaultMessagingNumberChanged ->
                viewModelScope.launch { SubmitContinuation(this@AddContactViewModel, event).run() }
            is ScheduledDateTimeUpdated -> warningState.value = event.dateTime
            is SendNote -> {
                isSendingState.value = true
                viewModelScope.launch { SendMessageJob(event, this@AddContactViewModel)() }
            }
            // The screen pauses: the message being written is kept as the conversation's draft.
            is SaveEvent -> viewModelScope.launch { SendDraftMessageAction(this@AddContactViewModel).run() }
            // The conversation's menu; the conversation is the account number's with the client.
            is ArchiveConversation -> viewModelScope.launch {
                // The conversation is identified by the account number together with the client
                // number from the route.
                ArchiveConversationAction(this@AddContactViewModel, getSelectedContactNumber().orEmpty(), clientNumber).run()
            }
            is MarkConversationUnread -> viewModelScope.launch {
                markUnreadCoroutine(this@AddContactViewModel, getSelectedContactNumber().orEmpty(), clientNumber)
            }
            is DeleteConversation -> viewModelScope.launch { DeleteConversationJob(this@AddContactViewModel)() }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The private error state, read-only, for the screen.
     */
    fun getErrorMessage(): State<String?> = errorMessage

    fun getContactsFlowStatus() = contactsFlow

    fun getCanSubmit() = canSubmit

    fun getTagsFlow() = tagsFlow

    fun getSelectedContactFlow() = selectedContactFlow

    fun getContactTags(): State<Set<String>> = selectedTags

    fun getPhoneFlow() = phoneFlow

    /**
     * The current id, which may be null, read at the time of the call rather than as an observable
     * state.
     */
    fun getClientContactId(): String? = clientContactId.value

    fun isAllowNumSwitching(): Boolean = allowNumSwitching

    fun getClientName(): String = clientName.value

    /**
     * Reads the flag once; the screen sees later changes only if it calls again while recomposing.
     */
    fun isShowingWarning(): Boolean = showingWarning.value

    /**
     * The email typed in the form, kept for the save job, which reads it as emailState.
     */
    private fun emailState(newEmail: String) {
        emailEvent.value = newEmail
    }

    /**
     * Overwrites the first name split from the fetched client name.
     */
    private fun firstNameState(newFirstName: String) {
        firstNameEvent.value = newFirstName
    }

    // The states and channels the conversation's jobs read and write (AddContactNames.kt names the
    // private members above as the jobs read them).
    internal val apiHolder get() = resourceProvider
    /**
     * These accessors are getters with no backing field. So although they are declared after init,
     * they already point at the real states when init's jobs run.
     */
    internal val apiService get() = sessionHolder
    internal val numbers get() = contactRepository
    internal val session get() = accountHolder
    internal val errorState get() = errorMessageState
    internal val loadingState get() = isLoadingState
    internal val messageState get() = queryState
    internal val attachmentList get() = attachmentsFlow
    internal val contactState get() = selectedContact
    internal val clientNameState get() = clientName
    internal val contactIdState get() = clientContactId
    internal val firstNameState get() = firstNameEvent
    internal val lastNameState get() = lastNameEvent
    internal val emailState get() = emailEvent
    /** The new contact's company, as the save reads it. */
    internal val tagsState get() = companyEvent
    /** Raised while the new contact is being saved. */
    internal val isWarningShown get() = showingWarning

    /** The progress text a job shows while it runs and clears when it is done. */
    val infoMessageState: MutableState<String?> get() = progressMessageState

    /** The company's tags and this conversation's, as the tag update job names them. */
    val allConversationTags: MutableState<List<ConversationTag>> get() = selectedItemsState
    /**
     * The flow behind this is what the tag jobs write and the screen collects.
     */
    val conversationTags: MutableStateFlow<List<ConversationTag>> get() = contactEventsState

    /** The ids of the tags on this conversation. */
    val selectedAccounts: MutableState<Set<String>> get() = selectedTags

    /** A tag the server kept because conversations carry it: the screen asks to delete it anyway. */
    val conversationState: MutableState<String?> get() = tagPendingDeletionState

    /** The screen's channel, as the tag jobs name it. */
    val actionChannel get() = eventChannel
    /**
     * Both names return the same channel, so errors and screen events share one queue and one
     * collector.
     */
    val errorReporter get() = eventChannel

    /** The account number the conversation is held on: the picked one, else the one it opened with. */
    fun getSelectedContactNumber(): String? = selectedContactFlow.value?.number ?: jcNumber

    /** After a send or a delete: the messages are loaded again. */
    fun sendingFinished() {
        // Starts the refresh and returns at once without waiting for it to finish.
        viewModelScope.launch { RefreshConversationJob(this@AddContactViewModel)() }
    }
}
