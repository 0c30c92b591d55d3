/*
 * Holds the state behind a direct-message screen. Drafts come from a Room query filtered by the
 * jc_number taken from saved state, and Room re-runs the query whenever the direct_message_draft
 * table changes. The init block builds that flow and starts two background tasks. Later, onEvent
 * starts tasks on the same scope, and every task is cancelled when the view model is cleared.
 */
package app.screens

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.analytics.EventTracker
import app.api.ApiHolder
import app.numbers.dao.DraftQuery as DraftQueryCallable
import app.events.TypeUtils as DraftEvent
import app.flows.MappedFlow
import app.inbox.ConversationListFilter
import app.flow.UserSettings
import app.repository.ChatRepository
import app.state.LoadState
import app.state.Loading
import io.sentry.TaggedHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.screens.FilterApplied as ApplySelectionEvent
import app.screens.SearchQueryChanged as RemoveSelectionEvent
import app.screens.TagsUpdated as RefreshEvent
import app.screens.ViewModelSupplier as DraftValueProvider

class DirectMessageDraftViewModel(
    val messageRepository: ChatRepository,
    val sessionStore: TaggedHolder,
    val preferences: ApiHolder,
    val analytics: EventTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A plain var, not Compose state, so changing it does not trigger recomposition.
     */
    var isSending = false

    /**
     * A missing key falls back to an empty value, and the draft query binds that value as is.
     */
    val jcNumber: String = savedStateHandle["jc_number"] ?: ""
    val jcNumberName: String = savedStateHandle["jc_number_name"] ?: ""

    /**
     * The upstream is collected only while subscribers are present, and the value reads false
     * until the first setting arrives.
     */
    val enabledState: StateFlow<Boolean> = (sessionStore.settings as UserSettings).enabledFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val mutableUiState = mutableStateOf<LoadState>(Loading)
    val uiState = mutableUiState

    val mutablePendingItem = MutableStateFlow<Any?>(null)
    val pendingItem = mutablePendingItem

    val mutableFilter = MutableStateFlow(ConversationListFilter())
    val filter = mutableFilter

    val lazyFirst: Lazy<Any?> = lazy(DraftValueProvider(this, 0))
    val lazySecond: Lazy<Any?> = lazy(DraftValueProvider(this, 1))

    val mutableSelection = mutableStateOf<List<Any?>>(emptyList())
    val selection = mutableSelection

    /**
     * Recomputes only when the state it reads changes, and caches the result between reads.
     */
    val derivedValue = derivedStateOf(DraftValueProvider(this, 2))

    val drafts: StateFlow<Any?>

    init {
        val dao = messageRepository.draftDao
        // The argument count of 1 matches the single placeholder, and binding indexes start at 1.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM direct_message_draft WHERE justcall_number = ?", 1)
        query.bindString(1, jcNumber)
        val tableNames = arrayOf("direct_message_draft")
        val callable = DraftQueryCallable(dao, query, 0)
        // The flow re-emits on each invalidation of the listed table. The false argument runs the
        // query outside a transaction.
        val draftRows = CoroutinesRoom.createFlow(dao.db, false, tableNames, callable)
        // Until the first mapped result arrives, the state flow holds an empty map.
        drafts = CollectorFlow(MappedFlow(draftRows, 10), 0)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyMap<Any?, Any?>())
        viewModelScope.launch(block = ObserveTask(this))
        viewModelScope.launch(block = RefreshTask(this))
    }

    fun onEvent(event: DraftEvent) {
        val empty = emptyList<Any?>()
        // Both selection events start their task and then clear the selection. Refresh only starts
        // a task. Any other event type throws.
        when (event) {
            is ApplySelectionEvent -> {
                viewModelScope.launch(block = ApplySelectionTask(this, event))
                mutableSelection.value = empty
            }
            is RemoveSelectionEvent -> {
                viewModelScope.launch(block = RemoveSelectionTask(this, event))
                mutableSelection.value = empty
            }
            is RefreshEvent -> {
                viewModelScope.launch(block = RefreshTask(this))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
