package app.loader

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.calllog.ui.toDisplayContact
import app.calllog.ui.toPagedResult
import app.coroutines.awaitValue
import app.flow.UserSettings
import app.inbox.GroupConversationItem
import app.inbox.LastMessage
import app.network.api.ApiClient
import app.network.api.CallApi

/**
 * PagingSource that loads pages of contacts or of group conversations from the API.
 *
 * @property pageSizeKind Which kind of page is loaded: 0 for contacts, 1 for group conversations.
 * @property userPreferences Source of the query value sent with each request.
 * @property repository The API used to fetch the pages.
 * @property jcNumber Number passed to the API with each request.
 */
class PageLoader private constructor(
    private val pageSizeKind: Int,
    private val userPreferences: UserSettings,
    private val repository: Any,
    private val jcNumber: String,
) : PagingSource<Int, Any>() { // Pages are keyed by page number.

    /**
     * Creates a source that loads contacts.
     *
     * @param userPreferences The user preferences repository.
     * @param repository The API used to fetch contacts.
     * @param jcNumber Number passed to the API with each request.
     */
    constructor(
        userPreferences: UserSettings,
        repository: ApiClient,
        jcNumber: String,
    ) : this(
        pageSizeKind = 0,
        userPreferences = userPreferences,
        repository = repository,
        jcNumber = jcNumber,
    )


    /**
     * Creates a source that loads group conversations.
     *
     * @param repository The API used to fetch group conversations.
     * @param jcNumber Number passed to the API with each request.
     * @param messageId Not used.
     * @param userPreferences The user preferences repository.
     */
    constructor(
        repository: CallApi,
        jcNumber: String,
        messageId: String?,
        userPreferences: UserSettings,
    ) : this(
        pageSizeKind = 1,
        userPreferences = userPreferences,
        repository = repository,
        jcNumber = jcNumber,
    )

    /**
     * Return a refresh key for the page around the state's anchor position.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        var refreshKey: Int? = null
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Page number near the anchor: the previous key plus 1, or else the next key minus 1.
            // For example, prevKey 2 gives 3. Null when there is no anchor or neither key exists.
            refreshKey = anchorPage?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
        return refreshKey
    }

    /**
     * Loads the page whose number is the key of [params], starting at 0.
     *
     * @param params The parameters containing the key (page number) to load.
     * @return A [LoadResult.Page] with the data and the next key, or a [LoadResult.Error] with the error.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // Any kind other than 0 loads groups.
        return if (pageSizeKind == 0) {
            loadContacts(params)
        } else {
            loadGroups(params)
        }
    }

    private suspend fun loadContacts(params: LoadParams<Int>): LoadResult<Int, Any> {
        // A null key is the initial load, which starts at page 0.
        val nextPage = params.key ?: 0
        return try {
            val query = userPreferences.settingSlot13.awaitValue()
            // The cast holds because pageSizeKind 0 is only set by the constructor taking an
            // ApiClient.
            val pageData = (repository as ApiClient).getContacts(nextPage, query, jcNumber)
            // getOrThrow turns a failed result into an exception, which the catch below returns as
            // a LoadResult.Error.
            val paged = pageData.map { toPagedResult(it) }.getOrThrow()
            // Paging goes forward only. prevKey is always null, and nextKey is set while the API
            // reports more pages.
            LoadResult.Page(
                data = paged.data,
                prevKey = null,
                nextKey = if (paged.hasMore) nextPage + 1 else null
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }
    private suspend fun loadGroups(params: LoadParams<Int>): LoadResult<Int, Any> {
        val nextPage = params.key ?: 0
        val query = userPreferences.settingSlot13.awaitValue()
        // The cast holds because pageSizeKind 1 is only set by the constructor taking a CallApi.
        val result = (repository as  CallApi).getGroupConversationList(nextPage, query, jcNumber)
        // A failed request returns early, so getOrThrow below cannot throw.
        result.onFailure { return LoadResult.Error(it) }

        val paged = result.getOrThrow()
        val dtoGroups = paged.groups

        val data = buildList {
            var i = 0
            // A null groups list yields an empty page. Null entries are skipped, and null text
            // fields become empty strings.
            while (dtoGroups != null && i < dtoGroups.size) {
                dtoGroups[i]?.let { g ->
                    add(
                        GroupConversationItem(
                            conversationId         = g.id ?: "",
                            conversationName       = g.name ?: "",
                            author                 = g.author ?: "",
                            participants           = g.participants
                                .orEmpty()
                                .filterNotNull()
                                .map(::toDisplayContact),
                            lastMessage            = LastMessage(
                                id          = g.messageId ?: "",
                                body        = g.body ?: "",
                                isReplied   = g.messageType == "0",
                                dateTime    = g.datetimeFormatted ?: ""
                            ),
                            isConversationUnread   = g.readStatus == "0"
                        )
                    )
                }
                i++
            }
        }

        val nextKey = if (paged.status != "fail" && data.isNotEmpty()) nextPage + 1 else null

        return LoadResult.Page(
            data = data,
            prevKey = null,
            nextKey = nextKey
        )
    }

}
