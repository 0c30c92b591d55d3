package app.calllog

import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingSource
import app.call.status.InboundStatus
import app.call.status.MissedStatus
import app.calling.CallLog
import app.calling.TeamMemberForFilter
import app.calls3.AllCallsFilter
import app.dates.DateRange
import backend.CallLogListRoutes
import com.obvezo.justcall.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pagingsources.LogPagingSource
import pagingsources.NumberPagingSource
import java.time.LocalDate
import testing.JobTestKit

/**
 * The call log list, its view model made by the graph for MainActivity, loads from the backend; a
 * filter applied (as the filter sheet's Apply sends it) keeps the calls it matches, and the voicemail
 * list keeps to the chosen team members and dates.
 */
@RunWith(RobolectricTestRunner::class)
class CallLogJobTest : JobTestKit() {
    private fun load(viewModel: FilterViewModel, kind: Int): List<String> {
        val page = runBlocking { LogPagingSource(viewModel, kind).load(PagingSource.LoadParams.Refresh(null, 25, false)) }
        return (page as PagingSource.LoadResult.Page<Int, CallLog>).data.map { it.number }
    }

    private fun <T : Any> page(source: PagingSource<Int, T>, params: PagingSource.LoadParams<Int>) =
        runBlocking { source.load(params) } as PagingSource.LoadResult.Page<Int, T>

    /** The call logs' view model, made by the graph for MainActivity once signed in. */
    private fun callLogs(): FilterViewModel {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return ViewModelProvider(activity)[FilterViewModel::class.java]
    }

    /** A second voicemail of the owner's, Vic's of two days ago. */
    private fun vicsVoicemail() {
        CallLogListRoutes.voicemailsOf(server.data.accountByEmail("owner@example.com")!!) += CallLogListRoutes.Voicemail(99, "CA1001V2", "+14155550178", "Vic", "Voicemail", 9,
            "${LocalDate.now().minusDays(2)} 11:20:00", "")
    }

    @Test
    fun theMissedCallsTabListsTheInboundCallsNobodyAnsweredAndAFilterKeepsItsCalls() {
        val viewModel = callLogs()

        assertEquals(listOf("+14155550124"), load(viewModel, 1))

        viewModel.onEvent(FilterChanged(AllCallsFilter(callTypes = setOf(InboundStatus.instance, MissedStatus.instance))))
        assertEquals(listOf("+14155550124", "+14155550123"), load(viewModel, 0))

        fun voicemails() = (runBlocking { NumberPagingSource(viewModel).load(PagingSource.LoadParams.Refresh(null, 25, false)) }
            as PagingSource.LoadResult.Page).data.map { it.number }
        assertEquals(listOf("+14155550177"), voicemails())
        // A team member picked for the calls keeps them and the voicemail list to theirs: none of the agent's here.
        viewModel.onEvent(FilterChanged(AllCallsFilter(teamMembers = setOf(TeamMemberForFilter(1002, "Adam", "Agent")))))
        assertEquals(emptyList<String>(), load(viewModel, 0))
        assertEquals(emptyList<String>(), voicemails())
        viewModel.onEvent(FilterChanged(AllCallsFilter()))
        viewModel.onEvent(UpdateDateRange(DateRange(LocalDate.now().minusDays(30), LocalDate.now().minusDays(20))))
        assertEquals(emptyList<String>(), voicemails())
    }

    /**
     * A log archived from its list (hidden there, as the swipe does) leaves the backend's list and
     * moves the logs after it up a place: the next page still starts at the log after the last one
     * paged, for the calls and for the voicemails.
     */
    @Test
    fun aLogArchivedFromItsListSkipsNoLogOnTheNextPage() {
        val viewModel = callLogs()

        val calls = LogPagingSource(viewModel, 0)
        val shown = page(calls, PagingSource.LoadParams.Refresh(null, 2, false)).data
        viewModel.onEvent(ArchiveCallLog(shown[0]))
        awaitUntil { shown[0].id in viewModel.teamResults.value }
        assertEquals(listOf("+14155550123"), page(calls, PagingSource.LoadParams.Append(2, 1, false)).data.map { it.number })

        vicsVoicemail()
        val voicemails = NumberPagingSource(viewModel)
        val heard = page(voicemails, PagingSource.LoadParams.Refresh(null, 1, false)).data
        viewModel.onEvent(ArchiveVoicemailLog(heard[0]))
        awaitUntil { heard[0].id in viewModel.groupResults.value }
        assertEquals(listOf("+14155550178"), page(voicemails, PagingSource.LoadParams.Append(1, 1, false)).data.map { it.number })
    }

    /**
     * A list's next page continues the search it was loaded for: a query of one to three characters
     * reloads nothing (the first commit's FilterViewModel), so the list shown stays, and so do its
     * next pages, for the calls and for the voicemails.
     */
    @Test
    fun aShortQueryTypedLeavesTheNextPageOfTheShownList() {
        val viewModel = callLogs()
        vicsVoicemail()
        val calls = LogPagingSource(viewModel, 0)
        val voicemails = NumberPagingSource(viewModel)
        page(calls, PagingSource.LoadParams.Refresh(null, 2, false))
        page(voicemails, PagingSource.LoadParams.Refresh(null, 1, false))

        viewModel.onEvent(SearchQueryChanged("Ben"))
        assertEquals(listOf("+14155550123"), page(calls, PagingSource.LoadParams.Append(2, 1, false)).data.map { it.number })
        viewModel.onEvent(SearchQueryChanged("Ver"))
        assertEquals(listOf("+14155550178"), page(voicemails, PagingSource.LoadParams.Append(1, 1, false)).data.map { it.number })
    }
}
