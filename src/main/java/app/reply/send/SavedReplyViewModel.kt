/*
 * Holds the saved-reply screen's state and turns each SavedReplyAction passed to handleAction into
 * state changes, repository calls and analytics events. Results land in Compose mutableState
 * fields or StateFlows that the UI observes. The reply list flows from loadSavedReplies into
 * _loadState, is combined with the search query into filteredReplies, and reloads when the member
 * filter changes. Attachments accumulate in _attachments from picks and from a reply opened for
 * editing. resetState empties them along with the selection and dialog flags, then queues
 * ClearError on the one-shot event channel.
 */
package app.reply.send

import app.reply.send.SavedReplyAction
import actions.isNotBlank
import mms.DispatchingAdapter
import app.analytics.EventTracker as AnalyticsHelper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ChatRepository
import drafts.DraftRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import messaging.mms.MmsData
import app.inbox.SavedReply
import app.replies.SavedReplyArgs
import app.replies.canCreate
import app.replies.canDelete
import app.replies.canEdit
import app.replies.profileFlow
import app.replies.roleFlow
import app.reply.send.singletons.SavedReplyDeleteCancelled
import app.reply.send.singletons.TeammateFilterClicked
import app.state.EmptyState
import app.state.LoadState
import app.state.Loading

class SavedReplyViewModel(
    internal val repository: ChatRepository,
    internal val settings: SavedReplyArgs,
    private val draftRepository: DraftRepository,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {
    /**
     * Assigned only in ContactPicked, just before its only read there.
     */
    private lateinit var contactName: String
    /**
     * Supplies the per-file size check, the whole-list validation used on save, and the tab
     * titles.
     */
    private val attachmentValidator = DispatchingAdapter(0)

    /** The analytics the screen's callbacks (ViewModelEventCallback) track page views with. */
    @JvmField
    val analytics: AnalyticsHelper = analyticsHelper

    /**
     * Grows only by appending (picked files, an edited reply's attachments). It shrinks only
     * through index removal or resetState.
     */
    internal val _attachments = MutableStateFlow<List<MmsData>>(emptyList())
    private var contactPhone: String = ""

    /**
     * True only when both role and profile are non-null. It reads false until a subscriber starts
     * the combined flow.
     */
    val canManageShared = combine(
        settings.userStore.roleFlow,
        settings.userStore.profileFlow
    ) { role, profile -> role != null && profile != null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    /**
     * Each permission reads false until first collected, because of the false initial value given
     * to stateIn.
     */
    val canCreate = settings.permissionStore.canCreate
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    val canEdit = settings.permissionStore.canEdit
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    val canDelete = settings.permissionStore.canDelete
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private val _dialogState = mutableStateOf<LoadState>(Loading)
    val dialogState = _dialogState
    private val _saveState = mutableStateOf<LoadState>(Loading)
    val saveState = _saveState
    private val _contactState = MutableStateFlow<LoadState>(Loading)

    /**
     * Read-only view of _attachments; mapLatest passes each list through unchanged.
     */
    val attachments = _attachments
        .mapLatest { it }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    val tabTitles: Array<String> = attachmentValidator.tabTitles

    private val _error = mutableStateOf<String?>(null)
    val errorMessage = _error
    private val _toastMessage = mutableStateOf<String?>(null)
    val toastMessage = _toastMessage
    private val _busy = mutableStateOf(false)
    val busy = _busy

    internal val _searchQuery = MutableStateFlow("")
    val searchQuery = _searchQuery.asStateFlow()
    private val _loadState = MutableStateFlow<LoadState>(Loading)

    // The loaded replies narrowed down by the current search query
    val filteredReplies = combine(_loadState, _searchQuery) { state, query ->
        if (query.isBlank()) state else state.filter(query)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Loading)

    /**
     * Non-null while a reply is being edited. SaveSavedReply uses it to choose between update and
     * create, and resetState clears it.
     */
    private val _selectedReply = mutableStateOf<SavedReply?>(null)
    val selectedReplyState = _selectedReply
    private val _editingReply = mutableStateOf<String?>(null)
    val editingReply = _editingReply
    private val _showSendDialog = mutableStateOf(false)
    val showSendDialog = _showSendDialog
    /**
     * Member hash passed to getSavedReplies; "all" is used until FilterSavedReplies changes it.
     */
    private val _currentFilter = mutableStateOf("all")
    val currentFilter = _currentFilter

    /**
     * A default Channel is rendezvous, so send suspends until the collector takes the event.
     * receiveAsFlow hands each event to only one collector.
     */
    internal val _events = Channel<SRUiEvent>()
    val events = _events.receiveAsFlow()

    /**
     * Loading starts first, so _loadState reads Loading when the UI subscribes. The sync runs in
     * its own coroutine and does not hold up construction.
     */
    init {
        loadSavedReplies()
        viewModelScope.launch {
            repository.syncSavedReplies()
        }
        analyticsHelper.track(
            "jc mobile app page viewed",
            mapOf("platform" to "Android", "page name" to "saved reply")
        )
    }

    fun refreshSavedReplies() {
        // Acts only while _saveState is Loading; otherwise the call does nothing.
        if (_saveState.value is Loading) {
            viewModelScope.launch {
                _saveState.value = Loading
                repository.updateSavedRepliesState()
            }
        }
    }

    fun loadSavedReplies() {
        // Set to Loading synchronously so observers see the reload at once. The launched fetch
        // then replaces it with the result for the current filter, for example "all" on the first
        // load.
        _loadState.value = Loading
        viewModelScope.launch {
            _loadState.value = repository.getSavedReplies(_currentFilter.value)
        }
    }

    fun handleAction(action: SavedReplyAction) {
        when (action) {
            is AttachmentsPicked -> {
                // Attachments within the size limit are added, the names of the others are reported
                val invalidFiles =
                    action.mmsList.mapNotNull { if (attachmentValidator.isWithinSizeLimit(it)) {
                        // Each file is checked on its own: one within the limit is appended at
                        // once and mapped to null, otherwise its name is kept. Picking a.jpg
                        // (fits) and b.pdf (too big) appends a.jpg and reports b.pdf.
                        _attachments.update { currentList -> currentList.plus(it) }

                        null
                    }else it.fileName }
                if (invalidFiles.isNotEmpty()) {
                    // Each rejected name is appended after the fixed text on its own line as
                    // "\n\t-name", so two failures add two such lines.
                    val message =
                        "Following non-image attachment(s) exceeds the size limit of 600kb." +
                                invalidFiles.fold(StringBuilder()) { acc, name -> acc.append("\n\t-$name") }
                    _error.value = message.toString()
                }
            }

            is AttachmentRemoved -> {
                // Removes by position; an index outside the list leaves it unchanged.
                _attachments.update { currentList ->
                    currentList.filterIndexed { index, _ -> index != action.index }
                }
            }

            is SaveSavedReply -> {
                // busy is raised before validation and lowered on both paths: at once on failure,
                // or after the repository call on success.
                _busy.value = true
                val invalidFiles = mutableListOf<String>()
                // smallFiles is a copy taken now, so picks or removals made during the save don't
                // change what is sent. invalidFiles starts empty.
                val smallFiles = _attachments.value.toMutableList()
                val result = _attachments.value.let { attachmentValidator.validateAttachments(it) }

                // EmptyState here means validation failed. Its action text becomes the error and
                // nothing is saved.
                if (result is EmptyState) {
                    _error.value = result.action
                    _busy.value = false
                } else {
                    viewModelScope.launch {
                        // A reply opened by EditSavedReply is saved again in place (sendReply's update).
                        if (_selectedReply.value != null) sendReply(this@SavedReplyViewModel, this, action)
                        else repository.performLaunchCreateSavedReply(
                            title = action.title,
                            body = action.body,
                            smallFiles = smallFiles,
                            invalidFiles = invalidFiles
                        )
                        _busy.value = false
                    }
                }
            }

            is ErrorDismissed -> _error.value = null

            is DeleteRequested -> {
                // Records which reply id awaits delete confirmation; cancelling or deleting sets
                // it back to null.
                _editingReply.value = action.selectedSavedReplyId
            }

            is EditSavedReply -> {
                // Once set, a later SaveSavedReply goes to sendReply instead of creating a new
                // reply.
                _selectedReply.value = action.selectedSavedReply
                refreshSavedReplies()

                // The reply's attachments are added after whatever _attachments already holds;
                // only resetState empties that list.
                if (!action.selectedSavedReply.attachments.isNullOrEmpty())
                    action.selectedSavedReply.attachments?.let { listAttachment ->
                        _attachments.update { listOfAttachments ->
                            listOfAttachments.plus(listAttachment)
                        }
                    }

                analyticsHelper.track(
                    "jc mobile app cta clicked",
                    mapOf("platform" to "Android", "cta name" to "edit SR")
                )
            }

            // Matched by equality rather than by type, since this case is a single object.
            SavedReplyDeleteCancelled -> {
                _editingReply.value = null
            }

            is DeleteSavedReply -> {
                // The pending-delete marker is cleared before the delete runs in the background,
                // so the confirmation closes right away.
                _editingReply.value = null
                viewModelScope.launch { deleteSavedReply(this@SavedReplyViewModel, action) }
                analyticsHelper.track(
                    "jc mobile app cta clicked",
                    mapOf("platform" to "Android", "cta name" to "delete SR")
                )
            }

            is FilterSavedReplies -> {
                // The search query is left untouched and keeps narrowing the newly loaded list.
                _currentFilter.value = action.selectedMemberHash
                loadSavedReplies()
                analyticsHelper.track(
                    "jc mobile app cta clicked",
                    mapOf("platform" to "Android", "cta name" to "filter SR")
                )
            }

            is SearchQueryChanged -> {
                // A StateFlow ignores a value equal to its current one, so repeating the same
                // query causes no new filteredReplies emission.
                viewModelScope.launch {
                    _searchQuery.emit(action.query)
                }
            }

            is CreateSavedReply -> {
                refreshSavedReplies()
                analyticsHelper.track(
                    "jc mobile app cta clicked",
                    mapOf("platform" to "Android", "cta name" to "create SR")
                )
            }

            is ContactPicked -> {
                // Both values are stored first; contactPhone is later used by SelectSavedReply.
                contactName = action.contactId
                contactPhone = action.contactNumber
                // `or` evaluates both sides. If either value is non-blank the repository is
                // searched; otherwise the state becomes EmptyState without a call.
                if (isNotBlank(contactPhone) or isNotBlank(contactName))
                    viewModelScope.launch {
                        _contactState.value = repository.findContact(contactName, contactPhone)
                    }
                else
                    _contactState.value = EmptyState("No contact found")
            }

            is SelectSavedReply -> {
                // The toast text is set and cleared within this same call, before the launched
                // draft write runs.
                _toastMessage.value = "Adding saved reply"
                viewModelScope.launch {
                    // The draft goes to whatever phone number the last ContactPicked stored.
                    draftRepository.addSavedReply(contactPhone, action.reply)
                }

                _toastMessage.value = null
                analyticsHelper.track(
                    "jc mobile app cta clicked",
                    mapOf("platform" to "Android", "cta name" to "select SR")
                )
            }

            // Only records a page view; no state changes.
            TeammateFilterClicked -> {
                analyticsHelper.track(
                    "jc mobile app page viewed",
                    mapOf("platform" to "Android", "page name" to "saved reply filter")
                )
            }
        }
    }

    /**
     * Editing state is cleared synchronously. ClearError is sent from a coroutine because send
     * suspends until a collector receives it.
     */
    fun resetState() {
        _attachments.update { emptyList() }
        _busy.value = false
        _showSendDialog.value = false
        _editingReply.value = null
        _selectedReply.value = null
        viewModelScope.launch { _events.send(ClearError) }
    }
}
