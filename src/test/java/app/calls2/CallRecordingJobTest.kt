package app.calls2

import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import backend.BackendServer
import app.flow.PermissionKeys
import app.bridge.fetchConfig
import app.flow.rolesAndPermissionsStore
import com.obvezo.justcall.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import testing.JobTestKit

/**
 * The call log details' recording: once the call has loaded, it is fetched into the player, ready to
 * play; one the player cannot play is reported and its controls stop loading.
 */
@RunWith(RobolectricTestRunner::class)
class CallRecordingJobTest : JobTestKit() {
    /** What a timed-out wait tells of [viewModel]'s recording load. */
    private fun reportOnTimeout(viewModel: CallDetailsViewModel) {
        debug = { " state=${viewModel.callState.value} details=${viewModel.detailsState} items=${viewModel.playerManager.mediaItemCount} player=${viewModel.playerManager.playbackState} permissions=${runBlocking { context.rolesAndPermissionsStore().data.first().asMap() }}" }
    }

    /** The details of the call CA1001L1, as MainActivity opens them (call_sid) for a user of unrestricted permissions. */
    private fun details(): CallDetailsViewModel {
        signIn()
        offMain { context.rolesAndPermissionsStore().edit { it[PermissionKeys.UNRESTRICTED] = true } }
        val intent = Intent(context, MainActivity::class.java).putExtra("call_sid", "CA1001L1")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        return ViewModelProvider(activity)[CallDetailsViewModel::class.java].also(::reportOnTimeout)
    }

    @Test
    fun theRecordingIsFetchedAndPlays() {
        val viewModel = details()

        // the player's own thread schedules by the clock, which only moves when the main looper does
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); viewModel.callState.value is ReadyState }

        assertEquals(1000L, (viewModel.callState.value as ReadyState).durationMillis)

        viewModel.onEvent(CallLogAction.Play)
        // Playing, or (on a slow run) the one-second recording already played to its end.
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); viewModel.callState.value.let { it is PlayingState || it is Ended } }
    }

    /** A streamed recording is fetched from the playable address the backend resolves it to. */
    @Test
    fun aStreamedRecordingIsFetchedFromItsResolvedAddress() {
        signIn()
        val intent = Intent(context, MainActivity::class.java).putExtra("call_sid", "CA1001L1")
        val viewModel = ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())[CallDetailsViewModel::class.java]
        val path = runBlocking { viewModel.callLogUseCase.fetchConfig("https://stream.example/CA1001L1.mp3") }.getOrThrow()
        assertTrue(File(path).length() > 0)
    }

    @Test
    fun aRecordingThatCannotBePlayedIsReported() {
        server.route("/recordings/CA1001L1.mp3") { BackendServer.Reply(200, "audio/wav", "not a recording".toByteArray()) }
        val viewModel = details()
        // As the details screen collects its messages.
        val messages = ArrayList<Any>()
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { messages += it } }

        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); messages.isNotEmpty() }
        assertEquals(CallLogAction.ShowMessage("Failed to play recording"), messages.single())
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); viewModel.callState.value === PlaybackState.Disabled }
    }
}
