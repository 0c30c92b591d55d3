/*
 * Builds values for a DirectMessageDraftViewModel on request, with caseIndex choosing which: a
 * paged conversation flow driven by two inputs, a paged call flow, or the set of contact ids in
 * the current call status list. Both flows are cached in the view model's scope, so their
 * collectors share one upstream until that scope ends.
 */
package app.screens

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.inbox.OneOnOneConversationListItem
import app.repository.CallAudioSync
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import java.util.HashSet

class ViewModelSupplier(@JvmField val owner: DirectMessageDraftViewModel, @JvmField val caseIndex: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                // Whenever conversationInput or queryInput emits, the latest pair is combined.
                // flatMapLatest then cancels the previous inner flow and switches to the one
                // TransformLambda builds for the new pair.
                val flow = owner.conversationInput
                val combineLambda = CombineLambda(3, null, 0)
                val flowCombine = combine(flow, owner.queryInput, combineLambda)
                return flowCombine
                    .flatMapLatest(TransformLambda(null, owner, 0))
                    .cachedIn(owner.viewModelScope)
            }

            1 -> {
                val viewModel = owner
                val sessionStore = viewModel.sessionStore
                val callerId = viewModel.jcNumber

                // Pages load 20 items at a time, and the next page is requested once access comes
                // within 6 items of the loaded end.
                val pagingConfig = PagingConfig(pageSize = 20, prefetchDistance = 6)
                val pagingSourceFactory = CallAudioSync(sessionStore, callerId, null, 1)
                val paging = Pager(pagingConfig, null, pagingSourceFactory)
                val scope2 = viewModel.viewModelScope
                return paging.flow.cachedIn(scope2)
            }

            else -> {
                // Duplicates collapse: three items where two share a contactId give a set of two
                // ids, and an empty list gives an empty set. Each element must be a
                // OneOnOneConversationListItem, or its cast throws.
                val set = HashSet<Any?>()
                val list = owner.callStatus.value as Iterable<*>
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    set.add((iterator.next() as OneOnOneConversationListItem).contactId)
                }
                return set
            }
        }
    }
}
