/*
 * Loads the one-on-one conversation list page by page through CallApi for the Paging library,
 * optionally narrowed by a list filter and its tags. Each load reads the current number from the
 * settings flow and translates the UI filter into the request filter. It then calls the list
 * endpoint with the page index and maps each row to a list item with a display name, initials,
 * tags and a last-message summary. Keys are consecutive integers starting at 0, and a failed call
 * becomes LoadResult.Error.
 */
package app.loader

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.network.api.CallApi
import app.inbox.AllMarker
import app.inbox.ArchivedMarker
import app.inbox.ConversationListFilter
import app.inbox.IncomingMarker
import app.inbox.LastMessage2
import app.inbox.OneOnOneConversationListItem
import app.inbox.UnreadMarker
import app.inbox.ConversationTag
import network.dto2.ConversationFilter
import network.dto2.ArchivedFilter
import network.dto2.AllConversationsFilter
import network.dto2.UnreadFilter
import network.dto2.IncomingFilter
import app.flow.UserSettings
import util.isNotNullOrBlank
import kotlinx.coroutines.flow.first
import app.calllog.ui.ClassLookup

class ThreadMessagePagingSource(
    private val userPreferences: UserSettings,
    private val jcNumber: String,
    private val service: CallApi,
    private val clientNumber: String,
    private val filter: ConversationListFilter?
) : PagingSource<Int, OneOnOneConversationListItem>() {

    /**
     * Uses the same anchor arithmetic as the message loader: the neighbouring page's key plus or
     * minus one gives the anchor page's key.
     */
    override fun getRefreshKey(state: PagingState<Int, OneOnOneConversationListItem>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OneOnOneConversationListItem> {
        // A null key marks the initial load and maps to page 0.
        val page = params.key ?: 0
        val number = userPreferences.numberKey.first()

        // With no filter the request carries null. A filter whose type is null or not one of the
        // four markers still sends its tags, with a null filter kind.
        val withFilter = filter?.let { ConversationFilter(
            when (it.type){
                AllMarker -> AllConversationsFilter
                ArchivedMarker -> ArchivedFilter
                IncomingMarker -> IncomingFilter
                UnreadMarker -> UnreadFilter
                null -> null
                else -> null
            }, it.tags) }

        // A next page follows unless the status is "fail" or the page is empty, so a missing
        // status still allows one. Any page after the first names page - 1 as its previous key.
        return service.getOneOnOneConversationList(
            number,
            jcNumber,
            page,
            clientNumber,
            withFilter
        ).fold(
            onSuccess = { dto ->
                val items = dto.data?.mapNotNull {
                    // Null rows are dropped. Every other row yields an item, with missing ids,
                    // numbers and tag fields replaced by empty strings and null tags skipped.
                    if (it != null) {
                        val fName = it.fName
                        val lName = it.lName
                        val mention = it.contactNumber

                        // Server flags are strings. sentFlag "0", readFlag "0", archivedFlag "1"
                        // and blockedFlag "1" become true, and any other value, null included,
                        // becomes false. When attachmentFlag is "1" and the last message text is
                        // null or blank, the summary text is "Attachment".
                        OneOnOneConversationListItem(
                            it.conversationId ?: "",
                            ClassLookup.initials(fName, lName),
                            buildString {
                                // Non-blank first and last names are joined with one space. For
                                // example, fName null and lName "Lee" give "Lee". With neither
                                // name and no number, the name stays empty.
                                if (fName.isNotNullOrBlank()) {
                                    append(fName)
                                }
                                if (lName.isNotNullOrBlank()) {
                                    if (isNotEmpty()) append(" ")
                                    append(lName)
                                }
                                // Fall back to the number when there is no name.
                                if (isBlank() && mention.isNotNullOrBlank()) {
                                    append(mention)
                                }
                            },
                            mention ?: "",
                            it.tags?.mapNotNull { it?.let { ConversationTag(it.id ?: "", it.name ?: "", it.color ?: "") } } ?: emptyList(),
                            LastMessage2(
                                it.attachmentFlag == "1",
                                it.sentFlag == "0",
                                it.lastMessageTime ?: "",
                                it.lastMessage.let { text ->
                                    if (it.attachmentFlag == "1" && (text == null || text.isBlank())) "Attachment" else text
                                } ?: "",
                                it.lastMessageId ?: ""
                            ),
                            it.readFlag == "0",
                            it.archivedFlag == "1",
                            it.blockedFlag == "1"
                        )
                    } else null
                } ?: emptyList()

                LoadResult.Page(
                    items,
                    if (page > 0) page - 1 else null,
                    if (dto.status != "fail" && items.isNotEmpty()) page + 1 else null
                )
            },
            onFailure = { throwable -> LoadResult.Error(throwable) }
        )
    }
}
