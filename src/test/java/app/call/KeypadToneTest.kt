package app.call

import android.media.AudioManager
import android.media.ToneGenerator
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToneGenerator
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KeypadToneTest {
    @Test
    fun aKeyPressPlaysItsToneAndReportsItsDigitUnlessMuted() {
        val generator = ToneGenerator(AudioManager.STREAM_DTMF, 80)
        val five = DialpadButtonData('5', "JKL", ToneGenerator.TONE_DTMF_5, null)
        val muted = mutableStateOf(false)
        val digits = mutableListOf<Char>()
        val press = PlayDtmfAction(CoroutineScope(Dispatchers.Unconfined), { digit: Char -> digits += digit }, five, generator, muted)

        press.invoke()
        muted.value = true
        press.invoke()

        // both presses send the digit; only the unmuted one sounds, for 150 ms
        assertEquals(listOf('5', '5'), digits)
        val played = ShadowToneGenerator.getPlayedTones()
        assertEquals(1, played.size)
        assertEquals(ToneGenerator.TONE_DTMF_5, played[0].type())
        assertEquals(Duration.ofMillis(150), played[0].duration())
    }
}
