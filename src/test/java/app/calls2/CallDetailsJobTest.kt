package app.calls2

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.calling.CallLogDetails
import app.ui.UiState
import com.obvezo.justcall.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.JobTestKit

/** A call log's details screen: its view model, made by the graph, loads the call from the backend. */
@RunWith(RobolectricTestRunner::class)
class CallDetailsJobTest : JobTestKit() {
    @Test
    fun theCallsDetailsLoad() {
        signIn()
        val intent = Intent(context, MainActivity::class.java).putExtra("call_sid", "CA1001L1")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[CallDetailsViewModel::class.java]

        awaitUntil { viewModel.detailsState != UiState.Loading }

        val details = (viewModel.detailsState as UiState.Success<CallLogDetails?>).data!!
        assertEquals("CA1001L1", details.sid)
        assertEquals("+14155550123", details.number)
    }
}
