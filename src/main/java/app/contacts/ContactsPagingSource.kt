package app.contacts

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.core.ApiService
import app.download.FailedResponse
import app.inbox.Contact

/**
 * The contacts list's pages for [query] (app.screens.SuspendStateMachine kind 14): the API answers a
 * search with every match at once, so a search is one page; a reply that is not successful fails
 * with its message.
 */
class ContactsPagingSource(private val apiService: ApiService, private val query: String) : PagingSource<Int, Contact>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Contact> =
        apiService.queryContactsAndNumbers(query).fold(
            { if (it.success) LoadResult.Page(it.data.orEmpty(), null, null) else LoadResult.Error(FailedResponse(it.message)) },
            { LoadResult.Error(it) },
        )

    override fun getRefreshKey(state: PagingState<Int, Contact>): Int? = null
}
