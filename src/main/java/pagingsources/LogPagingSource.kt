package pagingsources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.calling.CallLog
import app.calllog.FilterViewModel
import app.network.api.getCallLogList
import app.remote.primary
import app.remote.secondary
import kotlinx.coroutines.flow.first
import java.util.concurrent.ConcurrentHashMap
import messaging.mms.Answered
import messaging.mms.Outgoing
import network.dto.CallLogsRequestDTO

/**
 * The pages of the call log list: all calls (kind 0, the view model's team filter) or missed calls
 * (kind 1, its group filter: the inbound calls nobody answered), of the chosen dates (the last
 * seven days when none are chosen), for the search query, archived or not as the screen shows.
 * Keys are offsets into the list as it stood when the source was made: a log the screen has hidden
 * since (archived, or brought back from the archive: the view model's hidden set, which a new
 * source starts empty) has left the backend's list, so a page asks that many places earlier.
 */
class LogPagingSource(private val viewModel: FilterViewModel, private val kind: Int) : PagingSource<Int, CallLog>() {

    /** The search it pages, as it stood when the source was made (a query that reloads nothing leaves it). */
    private val query = viewModel.searchQuery.value.ifBlank { null }

    /** The ids of the logs this source has paged. */
    private val paged = ConcurrentHashMap.newKeySet<Long>()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CallLog> {
        val key = params.key ?: 0
        val hidden = (if (kind == 0) viewModel.teamResults else viewModel.contactResults).value
        val offset = key - paged.count { it in hidden }
        val settings = viewModel.primary.primary
        val range = viewModel.selectedDateRange() ?: viewModel.defaultDateRange
        val team = viewModel.teamFilter()
        val missed = viewModel.groupFilter()
        val request = CallLogsRequestDTO(
            hash = settings.settingSlot13.first(),
            companyId = settings.companyId.first().toLongOrNull() ?: 0L,
            limit = params.loadSize,
            offset = offset,
            fromTime = "${range.start} 00:00:00",
            toTime = "${range.end} 23:59:59",
            archiveCalls = if (viewModel.isArchived) 1 else 0,
            exportType = 0,
            nameOrNumberSearch = query,
            callTypes = (if (kind == 0) team.callTypes else missed.callTypes).map { it.toString() }.ifEmpty { null },
            jcNumbers = (if (kind == 0) team.jcNumbers else missed.jcNumbers).map { it.phoneNumber }.ifEmpty { null },
            teamMemberIds = (if (kind == 0) team.teamMembers else missed.teamMembers).map { it.id }.ifEmpty { null },
            userGroupIds = (if (kind == 0) team.userGroups else missed.userGroups).map { it.id }.ifEmpty { null },
            dispositionCodes = if (kind == 0) team.callDispositions.map { it.id.toString() }.ifEmpty { null } else null,
        )
        return viewModel.primary.secondary.getCallLogList(request.hash, request).fold(
            onSuccess = { reply ->
                if (reply.success != true) return LoadResult.Error(IllegalStateException("Failed to load call logs"))
                val page = reply.data.orEmpty().map { it.toCallLog() }
                paged += page.map { it.id }
                // The missed calls' tab keeps the inbound calls nobody answered.
                val logs = if (kind == 1) page.filter { it.result != Answered && it.result != Outgoing } else page
                LoadResult.Page(logs, if (key == 0) null else maxOf(0, key - params.loadSize), if (page.size < params.loadSize) null else key + page.size)
            },
            onFailure = { LoadResult.Error(it) },
        )
    }

    override fun getRefreshKey(state: PagingState<Int, CallLog>): Int? = null
}
