package app.player2

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MediaPlayerJobTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Two seconds of 8 kHz mono 16-bit silence as a WAV file. */
    private fun wav(): File {
        val samples = 16000
        val buffer = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray())
        buffer.putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
        buffer.put("data".toByteArray()).putInt(samples * 2)
        return File(context.cacheDir, "mms.wav").apply { writeBytes(buffer.array()) }
    }

    private fun <T : Any> await(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            // the player's own thread schedules by the clock, which only moves when the main looper does
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            read()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun playsPausesSeeksAndChangesSpeed() {
        val player = ExoPlayer.Builder(context).build()
        val viewModel = PlayerViewModel(player, SavedStateHandle(mapOf("mms_url" to Uri.fromFile(wav()).toString())))
        val ready = await { viewModel.stateFlow.value as? PlaybackPaused }!!
        assertEquals(2000L, ready.totalDurationMillis)

        // The state changes as the event is handled; the short clip may end soon after.
        viewModel.onEvent(PlayClicked.instance)
        assertTrue(viewModel.stateFlow.value is PlaybackPlaying)
        viewModel.onEvent(PauseClicked.instance)
        assertTrue(viewModel.stateFlow.value is PlaybackPaused)

        viewModel.onEvent(SeekPlayback(0.25f))
        val sought = viewModel.stateFlow.value as PlaybackPaused
        assertEquals(500L, sought.currentPositionMillis)
        assertEquals(0.25f, sought.progress)
        assertEquals(500L, player.currentPosition)
        // The player is ready again after the seek, and the state keeps the position sought.
        await { player.takeIf { it.playbackState == Player.STATE_READY } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(500L, (viewModel.stateFlow.value as PlaybackPaused).currentPositionMillis)

        viewModel.onEvent(PlaybackSpeedChanged(PlaybackSpeed.SPEED_1_5X))
        assertEquals(1.5f, player.playbackParameters.speed)
        assertEquals("1.5x", viewModel.speedState.value.label)

        // Played to its end, the video stands paused at its start, to be played again.
        viewModel.onEvent(SeekPlayback(0.9f))
        viewModel.onEvent(PlayClicked.instance)
        assertTrue(viewModel.stateFlow.value is PlaybackPlaying)
        assertTrue(await { (viewModel.stateFlow.value as? PlaybackPaused)?.takeIf { !player.playWhenReady && player.currentPosition == 0L } } != null)
        player.release()
    }

    /** A video the player cannot play ends in the error state, no longer loading. */
    @Test
    fun aVideoThatCannotBePlayedEndsInError() {
        val file = File(context.cacheDir, "mms.mp4").apply { writeText("not a video") }
        val player = ExoPlayer.Builder(context).build()
        val viewModel = PlayerViewModel(player, SavedStateHandle(mapOf("mms_url" to Uri.fromFile(file).toString())))
        assertTrue(await { viewModel.stateFlow.value as? PlaybackError } != null)
        player.release()
    }

    /** A video that Share downloaded first (the video screen's receiver, action 1) is shared as a video when its download completes. */
    @Test
    fun aVideoDownloadedToBeSharedIsSharedAsAVideo() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val downloaded = Uri.fromFile(wav())
        DownloadCompleteReceiver(activity, mutableStateOf<Uri?>(downloaded), mutableStateOf(true), mutableStateOf(true), 1)
            .onReceive(activity, null)
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_SEND, "video/*", downloaded), listOf(shared.action, shared.type, shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)))
    }
}
