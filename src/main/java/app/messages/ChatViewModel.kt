/*
 * Holds the state of a group chat screen: a paged, cached stream of messages for the conversation
 * sid and number read from saved state, plus the draft text and a sending flag kept as Compose
 * state. The screen sends user input through onAction. Editing the draft replaces the draft text.
 * A send action raises the sending flag and hands off to SubmitCoroutine, which lowers the flag
 * when it finishes. A tracking block is launched once, when the view model is created.
 */
package app.messages

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.analytics.EventTracker as AnalyticsHelper
import app.media.ActivityViewsKt as Action
import app.repository.MessagesPagingSource
import io.sentry.Y0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatViewModel(
    val chatApi: Y0_2,
    private val analyticsHelper: AnalyticsHelper,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing saved-state key falls back to an empty string, so these three values are never
     * null.
     */
    val jcNumber = savedStateHandle.get<String>("jc_number") ?: ""
    val groupName = savedStateHandle.get<String>("group_name") ?: ""
    val groupConversationSid = savedStateHandle.get<String>("group_conversation_sid") ?: ""

    /**
     * The first load fetches 60 items, which is two pages of 30. After that it loads 30 at a time
     * once the list is within 6 items of a loaded edge. The factory builds a new
     * MessagesPagingSource for each invalidation, and cachedIn keeps loaded pages in
     * viewModelScope so new collectors reuse them.
     */
    val pagedMessages = Pager(
        config = PagingConfig(
            pageSize = 30,
            prefetchDistance = 6,
            enablePlaceholders = false,
            initialLoadSize = 60
        ),
        pagingSourceFactory = {
            MessagesPagingSource(
                repository = chatApi,
                conversationSid = groupConversationSid,
                to = jcNumber
            )
        }
    ).flow.cachedIn(viewModelScope)

    // Draft State
    val draftText = mutableStateOf("")
    /**
     * This is the same MutableState instance as draftText, not a copy, so a write through either
     * one is seen by both. The same holds for sendingState and isSending.
     */
    val draftTextState = draftText
    val isSending = mutableStateOf(false)
    val sendingState = isSending

    /** The tracker TrackGroupChatViewed reports the page view to. */
    @JvmField
    val analytics: AnalyticsHelper = analyticsHelper

    init {
        viewModelScope.launch(block = TrackGroupChatViewed(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun onAction(action: Action) {
        when (action) {
            is ItemClickCallback -> {
                draftText.value = action.text
            }
            is ItemContentLambda -> {
                // The flag is raised before the launch so the spinner shows at once.
                // SubmitCoroutine lowers it in every case that returns.
                isSending.value = true
                viewModelScope.launch {
                    SubmitCoroutine(
                        viewModel = this@ChatViewModel,
                        action = action,
                    ).invoke()
                }
            }
        }
    }
}
