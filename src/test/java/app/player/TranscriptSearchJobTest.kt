package app.player

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.transcript.TranscriptLine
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
    /** The transcript's [second]th second, saying [text]. */
    private fun line(second: Long, text: String) =
        TranscriptLine(Speaker(Color.Red, "Agent", TypeA), TranscriptResult(text, emptyList(), "0:0$second", second * 1000 until (second + 1) * 1000))

    private fun <T> await(expected: T, read: () -> T): T {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (read() == expected) return expected
            Thread.sleep(20)
        }
        return read()
    }

    @Test
    fun theListKeepsTheSelectedMatchAndThePlayingLineInView() {
        val intent = Intent(context, MainActivity::class.java).putExtra("call_sid", "CA0000")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[PlayerViewModel::class.java]
        viewModel.itemList.addAll(
            listOf("Hello, who is calling?", "It is about the invoice.", "Which one?", "The March one.", "hello again")
                .mapIndexed { second, text -> line(second.toLong(), text) },
        )
        // The list scrolls to two lines above the one in question, so that line shows with what led to it.
        viewModel.viewModelScope.launch { viewModel.progressState.collect {} }

        viewModel.onEvent(PlayerSourceChanged("hello"))
        assertEquals(2, await(2) { viewModel.searchState.value.count })
        assertEquals(0, await(0) { viewModel.progressState.value })

        viewModel.onEvent(PlayerNext)
        assertEquals(2, await(2) { viewModel.progressState.value })

        viewModel.onEvent(PlayerPrevious)
        assertEquals(0, await(0) { viewModel.progressState.value })

        // Playing on into the fourth line moves the list along.
        viewModel.positionState.value = 3500L
        assertEquals(1, await(1) { viewModel.progressState.value })
    }
}
