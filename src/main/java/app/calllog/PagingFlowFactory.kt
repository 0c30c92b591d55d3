package app.calllog

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import pagingsources.LogPagingSource
import pagingsources.NumberPagingSource

/**
 * The paged list of one tab of the call log screen: all calls (0), missed calls (1) or voicemails
 * (2). Each generation's source is kept in the view model so its events can invalidate it, and the
 * logs archived (or brought back) since it was made are filtered out (SelectSetLambda).
 */
class PagingFlowFactory(private val viewModel: FilterViewModel, private val kind: Int) : () -> Flow<PagingData<Any>> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Flow<PagingData<Any>> {
        val hidden = when (kind) {
            0 -> viewModel.teamResults
            1 -> viewModel.contactResults
            else -> viewModel.groupResults
        }
        // A new source loads the lists as the backend has them now: nothing is hidden from it any
        // more (the first commit's StateProvider clears the set as it makes each source).
        val pager = Pager(PagingConfig(pageSize = 25)) {
            hidden.value = emptySet()
            when (kind) {
                0 -> LogPagingSource(viewModel, 0).also { viewModel.teamPagingSource = it }
                1 -> LogPagingSource(viewModel, 1).also { viewModel.groupPagingSource = it }
                else -> NumberPagingSource(viewModel).also { viewModel.numbersPagingSource = it }
            } as PagingSource<Int, Any>
        }
        return combine(
            pager.flow.cachedIn(viewModel.viewModelScope),
            hidden,
            SelectSetLambda(3, null, kind) as suspend (PagingData<Any>, Set<Long>) -> PagingData<Any>,
        )
    }
}
