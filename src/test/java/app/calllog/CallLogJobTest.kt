package app.calllog

import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingSource
import app.calling.CallLog
import com.obvezo.justcall.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pagingsources.LogPagingSource
import testing.JobTestKit

/** The call log list, its view model made by the graph for MainActivity, loads from the backend. */
@RunWith(RobolectricTestRunner::class)
class CallLogJobTest : JobTestKit() {
    @Test
    fun theMissedCallsTabListsTheInboundCallsNobodyAnswered() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[FilterViewModel::class.java]

        val page = runBlocking { LogPagingSource(viewModel, 1).load(PagingSource.LoadParams.Refresh(null, 25, false)) }

        val missed = (page as PagingSource.LoadResult.Page<Int, CallLog>).data
        assertEquals(listOf("+14155550124"), missed.map { it.number })
    }
}
