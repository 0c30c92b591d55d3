package pagingsources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.calling.VoicemailLog
import app.calllog.FilterViewModel
import app.network.api.getVoicemailLogList
import app.remote.primary
import app.remote.secondary
import kotlinx.coroutines.flow.first
import java.util.concurrent.ConcurrentHashMap
import network.dto.VoicemailLogsRequestDTO

/**
 * The pages of the voicemail list, by the view model's numbers filter, dates and search query, as
 * [LogPagingSource] loads the calls. Keys are offsets, counted as [LogPagingSource]'s are (a
 * voicemail hidden since the source was made has left the backend's list).
 */
class NumberPagingSource(private val viewModel: FilterViewModel) : PagingSource<Int, VoicemailLog>() {

    /** The search it pages, as it stood when the source was made (a query that reloads nothing leaves it). */
    private val query = viewModel.searchQuery.value.ifBlank { null }

    /** The ids of the voicemails this source has paged. */
    private val paged = ConcurrentHashMap.newKeySet<Long>()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VoicemailLog> {
        val key = params.key ?: 0
        val hidden = viewModel.groupResults.value
        val offset = key - paged.count { it in hidden }
        val settings = viewModel.primary.primary
        val range = viewModel.selectedDateRange() ?: viewModel.defaultDateRange
        val filter = viewModel.numbersFilter()
        val token = settings.settingSlot13.first()
        val request = VoicemailLogsRequestDTO(
            hash = token,
            companyId = settings.companyId.first().toLongOrNull() ?: 0L,
            limit = params.loadSize,
            offset = offset,
            fromTime = "${range.start} 00:00:00",
            toTime = "${range.end} 23:59:59",
            archiveCalls = if (viewModel.isArchived) 1 else 0,
            exportType = 0,
            nameOrNumberSearch = query,
            jcNumbers = filter.jcNumbers.map { it.phoneNumber }.ifEmpty { null },
            teamMemberIds = filter.teamMembers.map { it.id.toInt() }.ifEmpty { null },
            userGroupIds = filter.userGroups.map { it.id.toInt() }.ifEmpty { null },
        )
        return viewModel.primary.secondary.getVoicemailLogList(token, request).fold(
            onSuccess = { reply ->
                if (reply.success != true) return LoadResult.Error(IllegalStateException("Failed to load voicemails"))
                val logs = reply.data.orEmpty().map { it.toVoicemailLog() }
                paged += logs.map { it.id }
                LoadResult.Page(logs, if (key == 0) null else maxOf(0, key - params.loadSize), if (logs.size < params.loadSize) null else key + logs.size)
            },
            onFailure = { LoadResult.Error(it) },
        )
    }

    override fun getRefreshKey(state: PagingState<Int, VoicemailLog>): Int? = null
}
