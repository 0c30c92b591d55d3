package util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build

/**
 * Puts [service] in the foreground as a phone call that uses the microphone (API 30 and later, which
 * brought the microphone type; without it the call is not heard while the app is in the background)
 * with the ongoing-call notification.
 */
fun startCallForeground(service: Service, notification: Notification) {
    service.startForeground(43943, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
}

/** Posts [notification] through a manager that the platform types as nullable but always gives. */
fun NotificationManager?.notify(id: Int, notification: Notification) = this!!.notify(id, notification)

/**
 * Makes the channel [id] once, on the versions that have channels (API 26 and later): the platform
 * refuses a foreground notification on a channel that does not exist.
 */
fun ensureChannel(context: Context, id: String, name: String, importance: Int) {
    if (Build.VERSION.SDK_INT < 26) return
    val manager = context.getSystemService(NotificationManager::class.java)!!
    if (manager.getNotificationChannel(id) == null) manager.createNotificationChannel(NotificationChannel(id, name, importance))
}
