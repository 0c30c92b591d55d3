package app.calling.notification

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Vibrator

/**
 * The ringtone and vibration of an incoming call: the device's default ringtone (none when the
 * device has none) and the pattern that repeats while it rings.
 */
class IncomingRingPlayer(context: Context) {
    val ringtone: Ringtone? =
        RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
    val vibrator: Vibrator = context.getSystemService(Vibrator::class.java)!!
    val vibrationPattern = longArrayOf(0, 1000, 1000)
}
