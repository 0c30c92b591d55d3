package app.calling.notification

import android.app.NotificationManager
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import app.bridge.Bridge
import com.obvezo.justcall.feature.calling.incoming_call.IncomingCallNotificationService

/**
 * Looks up the caller's name and, when one is found, shows it on the ringing notification in place
 * of the number.
 */
suspend fun Bridge.updateCallNotification(
    caller: String?,
    service: IncomingCallNotificationService,
    dismissAction: PendingIntent,
    answerAction: PendingIntent,
) {
    if (caller.isNullOrBlank()) return
    val name = lookupUser(caller).getOrNull()?.name
    val builder = service.notificationBuilder
    if (name.isNullOrBlank() || builder == null) return
    val person = Person.Builder().setName(name).setImportant(true).build()
    builder.setStyle(NotificationCompat.CallStyle.forIncomingCall(person, dismissAction, answerAction))
    service.getSystemService(NotificationManager::class.java)!!.notify(62691, builder.build())
}
