package app.screens

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.flow.UserSettings
import app.api.ApiHolder
import app.inbox.ConversationListFilter
import app.inbox.NewlyReceivedDirectMessage
import app.inbox.OneOnOneConversationListItem
import app.loader.ThreadMessagePagingSource
import app.network.api.CallApi
import io.sentry.Y0_2
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// DirectMessageDraftViewModel (the inbox) and its helpers name its tasks and members otherwise
// than they stand; each name here hands on to the one that does.

/** The settings the inbox's holder keeps (io.sentry.TaggedHolder's flag). */
val Y0_2.settings: Any? get() = flag

/** A filter applied: the conversations are listed through it. */
fun ApplySelectionTask(viewModel: DirectMessageDraftViewModel, event: FilterApplied): suspend CoroutineScope.() -> Unit =
    { viewModel.mutableFilter.value = event.filter }

/** A search typed: the conversations with a matching client number are listed. */
fun RemoveSelectionTask(viewModel: DirectMessageDraftViewModel, event: SearchQueryChanged): suspend CoroutineScope.() -> Unit =
    { viewModel.mutablePendingItem.value = event.query }

/** The tags fetched again into the view model's uiState: the first commit's FetchListCoroutine. */
@Suppress("UNCHECKED_CAST")
fun RefreshTask(viewModel: DirectMessageDraftViewModel): suspend CoroutineScope.() -> Unit =
    FetchListCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit

/** The one-on-one conversation pages each inbox lists now, so that a message received reloads them. */
private val conversationPages = WeakHashMap<DirectMessageDraftViewModel, ThreadMessagePagingSource>()

/**
 * Reloads the inbox's conversations whenever a direct message to its number is received (the
 * messages ChatRepository.observeLocalUser gives).
 */
fun ObserveTask(viewModel: DirectMessageDraftViewModel): suspend CoroutineScope.() -> Unit =
    {
        viewModel.messageRepository.observeLocalUser().collect { received ->
            if ((received as? NewlyReceivedDirectMessage)?.jcNumber == viewModel.jcNumber) {
                synchronized(conversationPages) { conversationPages[viewModel] }?.invalidate()
            }
        }
    }

/**
 * The tags (getAllTags) as FetchListCoroutine's state machine asks for them: the raw value of the
 * Result, or COROUTINE_SUSPENDED, after which [completion] is resumed with the Result.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun ApiHolder.fetchList(completion: Continuation<Any?>): Any? {
    val fetch: suspend () -> Any? = { getAllTags() }
    val result = fetch.startCoroutineUninterceptedOrReturn(completion)
    return if (result === COROUTINE_SUSPENDED) result else (result as Result<*>).value
}

/** The filter the conversation pages follow. */
val DirectMessageDraftViewModel.conversationInput get() = filter

/** The search text the conversation pages follow (null before any search). */
val DirectMessageDraftViewModel.queryInput get() = pendingItem

/** The conversations selected. */
val DirectMessageDraftViewModel.callStatus get() = selection

/** The tags API the tag list is fetched from. */
val DirectMessageDraftViewModel.repository get() = preferences

/** The filter and the search text the conversation pages follow, together. */
fun CombineLambda(arity: Int, completion: Continuation<*>?, kind: Int): suspend (Any?, Any?) -> Pair<Any?, Any?> =
    { filter, query -> filter to query }

/**
 * The one-on-one conversations of [owner]'s number through a filter and a search text, in pages of
 * 20 (the backend's page).
 */
fun TransformLambda(completion: Continuation<*>?, owner: DirectMessageDraftViewModel, kind: Int): suspend (Pair<Any?, Any?>) -> Flow<PagingData<OneOnOneConversationListItem>> =
    { (filter, query) ->
        Pager(PagingConfig(pageSize = 20)) {
            ThreadMessagePagingSource(
                owner.sessionStore.flag as UserSettings,
                owner.jcNumber,
                owner.sessionStore.data as CallApi,
                (query as String?).orEmpty(),
                filter as ConversationListFilter?,
            ).also { synchronized(conversationPages) { conversationPages[owner] = it } }
        }.flow
    }
