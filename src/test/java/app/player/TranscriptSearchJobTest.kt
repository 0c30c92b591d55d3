package app.player

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.transcript.ParameterDescriptor
import app.transcript.Speaker
import app.transcript.TranscriptResult
import app.transcript.TypeA
import com.obvezo.justcall.ui.MainActivity
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.JobTestKit

/**
 * The call transcription's search: its view model, made by the graph for the route's call_sid,
 * finds the query in the transcript's lines, and the screen's next and previous buttons move the
 * list to the line of the selected match. The backend has no transcript for the call, so the
 * list holds only the test's lines.
 */
@RunWith(RobolectricTestRunner::class)
class TranscriptSearchJobTest : JobTestKit() {
    private fun line(text: String) =
        ParameterDescriptor(Speaker(Color.Red, "Agent", TypeA), TranscriptResult(text, emptyList(), "0:00", 0L..1000L))

    private fun <T> await(expected: T, read: () -> T): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (read() == expected) return expected
            Thread.sleep(20)
        }
        return read()
    }

    @Test
    fun nextAndPreviousMoveTheListToTheSelectedMatch() {
        val intent = Intent(context, MainActivity::class.java).putExtra("call_sid", "CA0000")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[PlayerViewModel::class.java]
        viewModel.itemList.addAll(listOf(line("Hello, who is calling?"), line("It is about the invoice."), line("hello again")))
        viewModel.viewModelScope.launch { viewModel.scrollIndex.collect {} }

        viewModel.onEvent(PlayerSourceChanged("hello"))
        assertEquals(2, await(2) { viewModel.searchState.value.count })
        assertEquals(0, await(0) { viewModel.scrollIndex.value })

        viewModel.onEvent(PlayerNext)
        assertEquals(2, await(2) { viewModel.scrollIndex.value })

        viewModel.onEvent(PlayerPrevious)
        assertEquals(0, await(0) { viewModel.scrollIndex.value })
    }
}
