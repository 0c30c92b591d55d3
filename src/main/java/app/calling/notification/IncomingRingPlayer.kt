package app.calling.notification

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Vibrator
import app.flow.UserSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The ringtone and vibration of an incoming call: the ringtone chosen in settings, else the
 * device's default (none when the device has none), and the pattern that repeats while it rings.
 */
class IncomingRingPlayer(context: Context) {
    val ringtone: Ringtone? = RingtoneManager.getRingtone(
        context,
        runBlocking { UserSettings(context).ringtoneUri.first() }?.takeIf { it.isNotBlank() }?.let(Uri::parse)
            ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
    )
    val vibrator: Vibrator = context.getSystemService(Vibrator::class.java)!!
    val vibrationPattern = longArrayOf(0, 1000, 1000)
}
