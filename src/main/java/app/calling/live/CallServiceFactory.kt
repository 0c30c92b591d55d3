/*
 * Builds a CallService dependency chosen by variant: 0 gives an AudioSwitch, 1 gives the
 * NotificationManager, and any other value gives a PendingIntent that sends the hang_up_live_call
 * action to CallService.
 */
package app.calling.live

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.obvezo.justcall.feature.calling.live_call.CallService
import com.twilio.audioswitch.AudioSwitch

class CallServiceFactory(
    private val service: CallService,
    private val variant: Int,
) : Function0<Any> {
    /**
     * Each invoke builds a new AudioSwitch or PendingIntent; nothing is cached.
     */
    override fun invoke(): Any = when (variant) {
        0 -> AudioSwitch(service)
        1 -> service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        else -> {
            val intent = Intent(service, CallService::class.java).apply {
                action = "hang_up_live_call"
            }
            // 67108864 = PendingIntent.FLAG_IMMUTABLE
            PendingIntent.getService(service, 0, intent, 67108864)
        }
    }
}
