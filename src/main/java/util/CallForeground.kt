package util

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.pm.ServiceInfo

/** Puts [service] in the foreground as a phone call (API 30 and later) with the ongoing-call notification. */
fun startCallForeground(service: Service, notification: Notification) {
    service.startForeground(43943, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
}

/** Posts [notification] through a manager that the platform types as nullable but always gives. */
fun NotificationManager?.notify(id: Int, notification: Notification) = this!!.notify(id, notification)
