package app.player

import android.content.Intent
import android.os.Looper
import org.robolectric.annotation.GraphicsMode
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.transcript.TypeA
import app.transcript.TypeB
import com.obvezo.justcall.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.JobTestKit
import java.time.Duration
import kotlinx.coroutines.launch

/** The call transcription screen: its view model, made by the graph, lists the call's transcript and loads its recording. */
@RunWith(RobolectricTestRunner::class)
class TranscriptionJobTest : JobTestKit() {
    /** The transcription's view model, made by the graph for MainActivity opened on the call [callSid] once signed in. */
    private fun transcription(callSid: String): PlayerViewModel {
        signIn()
        val intent = Intent(context, MainActivity::class.java).putExtra("call_sid", callSid)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        return ViewModelProvider(activity)[PlayerViewModel::class.java]
    }

    @Test
    fun theTranscriptAndItsRecordingLoad() {
        val viewModel = transcription("CA1001L1")
        debug = { " items=${viewModel.itemList.size} state=${viewModel.uiState.value}" }

        // The player's own thread schedules by the clock, which only moves when the main looper does.
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); viewModel.uiState.value is ReadyState }

        assertEquals(listOf("Olivia Owner", "Carla Customer", "Olivia Owner"), viewModel.itemList.map { it.speaker.name })
        assertEquals(listOf(TypeA, TypeB, TypeA), viewModel.itemList.map { it.speaker.type })
        // The agent's second line starts after the 20 words before it, 0.4 s each.
        assertEquals("00:08", viewModel.itemList[2].content.activeTimeFrame)
        assertEquals(1000L, (viewModel.uiState.value as ReadyState).durationMillis5)
        viewModel.onEvent(PlaybackSpeedChanged(PlaybackSpeed.SPEED_1_5X))
        assertEquals(1.5f, viewModel.player.playbackParameters.speed)
    }

    /** A call without a transcript: the screen stops showing it as fetched and says why. */
    @Test
    fun aCallWithoutATranscriptIsNoLongerFetched() {
        val viewModel = transcription("CA1001L2")
        // As the screen collects its messages.
        val messages = ArrayList<String>()
        viewModel.viewModelScope.launch { viewModel.events.collect { messages += it } }

        awaitUntil { messages.isNotEmpty() }
        assertEquals(listOf("Unable to fetch transcription"), messages)
        assertEquals(false, viewModel.showControls.value)
    }

    /** Drawn with native graphics, as CallDetailsJobTest draws the details; its page view goes to the app's analytics. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theTranscriptionScreenShowsTheTranscript() {
        val pages = pageViews()
        val ui = openHomeAt("call_transcription/CA1001L1")
        ui.find { ui.labels(it) == listOf("Thank you for calling, how can I help?") }
        ui.find { ui.labels(it) == listOf("Search transcript") }
        awaitUntil { "transcription" in pages }
    }
}
