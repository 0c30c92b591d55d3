/*
 * Checks that RingtoneManagerService, given a playable ringtone and vibration switched on in
 * SessionPrefs, vibrates after a "play" start command and stops after a later "stop" command.
 */
package com.obvezo.justcall

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import common.SessionPrefs
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class RingtoneManagerServiceTest {
    @Test
    fun anIncomingCallVibratesUntilItIsStopped() {
        val context = RuntimeEnvironment.getApplication()
        // the ringtone chosen in the settings page, a sound the player can open
        val tone = Uri.parse("content://media/internal/audio/media/7")
        // Registers the tone with the media player's shadow, 3000 ms long with no preparation
        // delay, so the service can open it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, tone), ShadowMediaPlayer.MediaInfo(3000, 0))
        SessionPrefs.setRingtoneUri(context, tone.toString())
        // Both preferences are written before the service is built and started, so it finds them
        // already set.
        SessionPrefs.setVibrateSetting(context, "YES")
        val vibrator = shadowOf(context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        val service = Robolectric.buildService(RingtoneManagerService::class.java).create().get()

        // the call screen starts the service with "play" when a call comes in, and "stop" once it is taken
        service.onStartCommand(Intent(context, RingtoneManagerService::class.java).putExtra("key", "play"), 0, 1)
        // Runs work posted to the main looper, so vibration started asynchronously is in effect
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vibrator.isVibrating)

        service.onStartCommand(Intent(context, RingtoneManagerService::class.java).putExtra("key", "stop"), 0, 2)
        // Idles again so the stop's posted work has run before vibration is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vibrator.isVibrating)
    }
}
